/*
 * An event carrying the alert texts in a Bundle together with the rejected expense list; only the
 * bundle has a getter, so subscribers read just that.
 */
package com.zalvebex.declaree.SyncService.ErrorEventBus;

import android.os.Bundle;

import com.zalvebex.declaree.pojo.PostExpenseList;

/**
 * Posted when the server rejects an expense (400): the alert's texts in the bundle, and the
 * expense.
 */
public class PostNewExpenseError {

    private final Bundle bundle;
    private final PostExpenseList expense;

    public PostNewExpenseError(Bundle bundle, PostExpenseList expense) {
        this.bundle = bundle;
        this.expense = expense;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
