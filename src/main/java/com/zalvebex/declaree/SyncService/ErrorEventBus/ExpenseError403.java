/*
 * An event pairing the refused expense list with the server's message; it has no getters, so
 * subscribers can act only on the event's type.
 */
package com.zalvebex.declaree.SyncService.ErrorEventBus;

import com.zalvebex.declaree.pojo.PostExpenseList;

/**
 * Posted when the server forbids posting an expense (403), with the expense and the details.
 */
public class ExpenseError403 {

    private final PostExpenseList expense;
    private final String message;

    public ExpenseError403(PostExpenseList expense, String message) {
        this.expense = expense;
        this.message = message;
    }
}
