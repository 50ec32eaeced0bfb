/*
 * Holds a violation's id and its severity as an int; an unset type is 0, which Utils' icon setters
 * show as the plain icon.
 */
package com.zalvebex.declaree.pojo;

/**
 * A policy violation (table violation); the type is its severity.
 */
public class Violations {

    private Long id;
    private int type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
