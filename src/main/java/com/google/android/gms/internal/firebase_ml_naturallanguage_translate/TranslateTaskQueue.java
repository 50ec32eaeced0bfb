/*
 * Holds one process-wide queue, built when the class initializes, which starts a HandlerThread and
 * posts work to its looper. submit wraps each Callable in a Task, so items run in submission order
 * and never two at once. LoadableRegistry.unregister and ResourceManager.execute rely on this
 * order.
 */
package com.google.android.gms.internal.firebase_ml_naturallanguage_translate;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

/**
 * The queue the translate library runs its work on, one piece at a time, on its own handler thread.
 */
public final class TranslateTaskQueue {
    private static final TranslateTaskQueue instance = new TranslateTaskQueue();

    private final Handler handler;

    private TranslateTaskQueue() {
        HandlerThread thread = new HandlerThread("FirebaseMLTranslate");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static TranslateTaskQueue getInstance() {
        return instance;
    }

    /**
     * Work posted straight to this handler joins the same order as work passed to submit.
     */
    public Handler getHandler() {
        return handler;
    }

    /** Queues the work; the task completes with its result or fails with what it threw. */
    public <T> Task<T> submit(Callable<T> work) {
        TaskCompletionSource<T> result = new TaskCompletionSource<>();
        handler.post(() -> {
            try {
                // The task completes on the handler thread, with the result or with the exception
                // the work threw.
                result.setResult(work.call());
            } catch (Exception e) {
                result.setException(e);
            }
        });
        // Returns at once; the task stays incomplete until the handler thread reaches this item.
        return result.getTask();
    }
}
