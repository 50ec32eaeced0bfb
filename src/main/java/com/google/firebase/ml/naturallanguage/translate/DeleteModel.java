/*
 * Work that deletes the model's file through its ModelFile without registering it; a failed delete
 * throws FirebaseMLException, which fails the queued task.
 */
package com.google.firebase.ml.naturallanguage.translate;

import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.common.FirebaseMLException;

/**
 * Deletes a downloaded translate model.
 */
final class DeleteModel extends ModelWork<Void> {

    DeleteModel(FirebaseApp firebaseApp, FirebaseTranslateRemoteModel remoteModel) {
        super(firebaseApp, remoteModel);
    }

    @Override
    public Void call() throws FirebaseMLException {
        model(false).delete();
        return null;
    }
}
