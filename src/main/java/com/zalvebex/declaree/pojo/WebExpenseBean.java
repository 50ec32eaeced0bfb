/*
 * Gson reads the answer's "expense" object into a full Expense whose transient objects stay null;
 * getExpenses returns it.
 */
package com.zalvebex.declaree.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to an expense post: {"expense": {...}}, the expense as the server stored it.
 */
public class WebExpenseBean {

    @SerializedName("expense")
    private Expense expenses;

    public Expense getExpenses() {
        return expenses;
    }
}
