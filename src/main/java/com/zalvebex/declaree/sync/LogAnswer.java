/*
 * Writes one breadcrumb line per synced expense to the Crashlytics log, which is sent only
 * together with a later crash or non-fatal report.
 */
package com.zalvebex.declaree.sync;

import com.crashlytics.android.Crashlytics;

/**
 * Usage events of the sync, logged as Crashlytics breadcrumbs.
 */
public class LogAnswer {

    /** An expense of the given type was synced; flag 1 marks a server copy stored locally. */
    public static void logExpenseAnswers(int type, int flag) {
        Crashlytics.log("EXPENSE_SYNCED type=" + type + " flag=" + flag);
    }
}
