/*
 * Links an allowance value to its component by componentId; the Component object is transient, so
 * Gson skips it and it stays null until a loader sets it.
 */
package com.zalvebex.declaree.pojo;

/**
 * One component value of an allowance (table values_table).
 */
public class Value {

    private Long componentId;
    private transient Component component;

    public Long getComponentId() {
        return componentId;
    }

    public void setComponentId(Long componentId) {
        this.componentId = componentId;
    }

    public Component getComponent() {
        return component;
    }

    public void setComponent(Component component) {
        this.component = component;
    }
}
