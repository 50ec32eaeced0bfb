/*
 * Maps a FirebaseApp to the folder where its translate models are kept under the app's files
 * folder, and a model name to its file there; file() builds on folder(), so every file lookup also
 * tries to make the folder.
 */
package com.google.firebase.ml.naturallanguage.translate.internal;

import com.google.firebase.FirebaseApp;

import java.io.File;

/**
 * Where an app's translate models are kept: one folder per FirebaseApp in the app's files folder.
 */
public final class ModelStorage {
    private ModelStorage() {}

    /** Returns the app's model folder, making it when missing. */
    public static File folder(FirebaseApp firebaseApp) {
        // The persistence key keeps the folders of different FirebaseApp instances apart.
        File folder = new File(firebaseApp.getApplicationContext().getFilesDir(),
                "com.google.firebase.ml.translate.models/" + firebaseApp.getPersistenceKey());
        // Runs on every call; it returns false both when the folder already exists and when it
        // could not be made, and that result is not used.
        folder.mkdirs();
        return folder;
    }

    /** Returns the file of the model stored under the given unique model name. */
    public static File file(FirebaseApp firebaseApp, String uniqueModelName) {
        return new File(folder(firebaseApp), uniqueModelName);
    }
}
