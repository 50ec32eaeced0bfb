/*
 * Base for queued work on one model: subclasses implement call and reach their ModelFile through
 * model(), which looks up the app's ModelFile.Manager component each time it is called.
 */
package com.google.firebase.ml.naturallanguage.translate;

import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.naturallanguage.translate.internal.ModelFile;

import java.util.concurrent.Callable;

/**
 * Work on one translate model, through its app's translate model manager.
 */
abstract class ModelWork<T> implements Callable<T> {
    private final FirebaseApp firebaseApp;
    private final FirebaseTranslateRemoteModel remoteModel;

    ModelWork(FirebaseApp firebaseApp, FirebaseTranslateRemoteModel remoteModel) {
        this.firebaseApp = firebaseApp;
        this.remoteModel = remoteModel;
    }

    /** Returns the model's ModelFile; with register true, the one the manager keeps registered. */
    final ModelFile model(boolean register) {
        return firebaseApp.get(ModelFile.Manager.class).get(remoteModel, register);
    }
}
