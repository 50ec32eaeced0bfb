package com.google.android.gms.internal.firebase_ml_naturallanguage_translate;

import java.util.concurrent.Executor;

/**
 * Executors of the translate library.
 */
public final class zzbf {
    private zzbf() {}

    /** Runs a continuation at once, on the thread that completed the task. */
    public static Executor zzu() {
        return Runnable::run;
    }
}
