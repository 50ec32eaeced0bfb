/*
 * Tracks an app's loaders and whether each is loaded. register adds a loader as unloaded. load
 * runs Loadable.load once and marks the loader loaded. unregister releases a loaded loader from
 * the translate queue. ResourceManager calls load on that queue right before the work that needs
 * it.
 */
package com.google.android.gms.internal.firebase_ml_naturallanguage_translate;

import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.common.FirebaseMLException;

import java.util.HashMap;
import java.util.Map;

/**
 * An app's registry of loaders (Loadable): a registered loader is loaded on first use and stays
 * loaded until it is unregistered, which releases it.
 */
public class LoadableRegistry {
    /** Registered loaders, true once loaded. */
    private final Map<Loadable, Boolean> loaders = new HashMap<>();

    public static LoadableRegistry getInstance(FirebaseApp firebaseApp) {
        return firebaseApp.get(LoadableRegistry.class);
    }

    /** Registers a loader. */
    public synchronized void register(Loadable loader) {
        // Registering again keeps the existing flag, so an already loaded loader is not marked for
        // reloading.
        if (!loaders.containsKey(loader)) {
            loaders.put(loader, false);
        }
    }

    /** Loads the loader unless it is loaded already. */
    synchronized void load(Loadable loader) throws FirebaseMLException {
        // A missing entry reads as null and counts as not loaded. If the load throws, the flag is
        // never set, so the next load tries again.
        if (!Boolean.TRUE.equals(loaders.get(loader))) {
            loader.load();
            loaders.put(loader, true);
        }
    }

    /** Unregisters a loader; once queued work before it has run, a loaded one is released. */
    public void unregister(Loadable loader) {
        // Because the release is posted to the queue, work submitted before this call still finds
        // the loader loaded; the returned task is not kept.
        TranslateTaskQueue.getInstance().submit(() -> {
            synchronized (this) {
                if (Boolean.TRUE.equals(loaders.remove(loader))) {
                    loader.release();
                }
            }
            return null;
        });
    }
}
