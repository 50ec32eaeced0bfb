/*
 * LoadableRegistry calls load at most once until unregister calls release; a load that throws
 * leaves the loader unloaded.
 */
package com.google.android.gms.internal.firebase_ml_naturallanguage_translate;

import com.google.firebase.ml.common.FirebaseMLException;

/**
 * Something that is loaded before it is used and released when no longer needed.
 */
public interface Loadable {
    /** Loads it. */
    void load() throws FirebaseMLException;

    void release();
}
