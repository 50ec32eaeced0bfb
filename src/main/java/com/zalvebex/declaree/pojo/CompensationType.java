/*
 * A bean that ExpenseRepo looks up by an expense's compensation id and attaches to that expense.
 */
package com.zalvebex.declaree.pojo;

/**
 * A compensation type (table compensation_type); type 1 is a daily allowance.
 */
public class CompensationType {

    private Long id;
    /**
     * Primitive, so it reads 0 until set.
     */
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
