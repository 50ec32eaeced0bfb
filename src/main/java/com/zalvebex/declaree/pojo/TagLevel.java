/*
 * Holds only the name of one of an organization's tag levels, the items of
 * Organization.tag_levels.
 */
package com.zalvebex.declaree.pojo;

/**
 * One tag level of an organization (table tag_level).
 */
public class TagLevel {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
