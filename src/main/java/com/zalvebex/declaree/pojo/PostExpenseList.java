/*
 * Wraps one PostExpense so Gson writes it under the key "expense"; the field stays null until
 * setExpense is called.
 */
package com.zalvebex.declaree.pojo;

/**
 * The body of an expense post: {"expense": {...}}.
 */
public class PostExpenseList {

    private PostExpense expense;

    public PostExpense getExpense() {
        return expense;
    }

    public void setExpense(PostExpense expense) {
        this.expense = expense;
    }
}
