/*
 * Joins the app's LoadableRegistry to the shared TranslateTaskQueue. execute queues one step that
 * first loads the loader through the registry and then runs the work, both on the queue's single
 * thread, so no other queued item runs between the load and the work.
 */
package com.google.android.gms.internal.firebase_ml_naturallanguage_translate;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.concurrent.Callable;

/**
 * Runs work on the library's queue (TranslateTaskQueue) once the loader it needs is loaded.
 */
public final class ResourceManager {
    private final LoadableRegistry registry;

    private ResourceManager(LoadableRegistry registry) {
        this.registry = registry;
    }

    /**
     * Each call makes a new manager, but all of them wrap the app's one registry, so the load
     * state is shared.
     */
    public static ResourceManager getInstance(FirebaseApp firebaseApp) {
        return new ResourceManager(LoadableRegistry.getInstance(firebaseApp));
    }

    /** The task fails with the load's exception when loading fails, and the work does not run. */
    public <T> Task<T> execute(Loadable loader, Callable<T> work) {
        return TranslateTaskQueue.getInstance().submit(() -> {
            registry.load(loader);
            return work.call();
        });
    }
}
