/*
 * A bean read through AllowanceComponentRepo by expense hash.
 */
package com.zalvebex.declaree.pojo;

/**
 * A component that an allowance expense may carry (table allowance_component): whether the user may
 * switch it and the value it adds.
 */
public class AllowanceComponent {

    /**
     * Boxed and nullable, while editable and value are primitives that read false and 0.0 until
     * set.
     */
    private Long id;
    private boolean editable;
    private double value;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
