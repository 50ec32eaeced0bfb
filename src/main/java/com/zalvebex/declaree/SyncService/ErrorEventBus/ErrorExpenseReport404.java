/*
 * An event holding the message, the report and the expense of a failed post; only the expense has
 * a getter, so subscribers can read nothing else.
 */
package com.zalvebex.declaree.SyncService.ErrorEventBus;

import com.zalvebex.declaree.pojo.PostExpense;
import com.zalvebex.declaree.pojo.Report;

/**
 * Posted when the server does not hold the expense or report that was posted (404).
 */
public class ErrorExpenseReport404 {

    private final String message;
    private final Report report;
    private final PostExpense expense;

    public ErrorExpenseReport404(String message, Report report, PostExpense expense) {
        this.message = message;
        this.report = report;
        this.expense = expense;
    }

    public PostExpense getExpense() {
        return expense;
    }
}
