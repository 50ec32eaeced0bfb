/*
 * Work that checks whether the model's file exists, without registering the model with the app's
 * manager.
 */
package com.google.firebase.ml.naturallanguage.translate;

import com.google.firebase.FirebaseApp;

/**
 * Tells whether a translate model is downloaded.
 */
final class IsModelDownloaded extends ModelWork<Boolean> {

    IsModelDownloaded(FirebaseApp firebaseApp, FirebaseTranslateRemoteModel remoteModel) {
        super(firebaseApp, remoteModel);
    }

    @Override
    public Boolean call() {
        return model(false).isDownloaded();
    }
}
