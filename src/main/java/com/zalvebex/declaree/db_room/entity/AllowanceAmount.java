/*
 * Plain holder of an allowance expense's base amount, with its own id and a link to the expense
 * through a string hash.
 */
package com.zalvebex.declaree.db_room.entity;

/**
 * The base amount of an allowance expense before its components (table allowance_amount).
 */
public class AllowanceAmount {

    private Long id;
    private String expenseHash;
    /**
     * A primitive double, so an unset amount reads 0.0 rather than null.
     */
    private double baseAmount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getExpenseHash() {
        return expenseHash;
    }

    public void setExpenseHash(String expenseHash) {
        this.expenseHash = expenseHash;
    }

    public double getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(double baseAmount) {
        this.baseAmount = baseAmount;
    }
}
