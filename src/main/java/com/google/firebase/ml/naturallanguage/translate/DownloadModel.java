/*
 * Work that registers the model's ModelFile with the app's manager and returns its download task,
 * which is already complete when the file exists.
 */
package com.google.firebase.ml.naturallanguage.translate;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

/**
 * Starts the download of a translate model unless it is downloaded; returns the download's task.
 */
final class DownloadModel extends ModelWork<Task<Void>> {

    DownloadModel(FirebaseApp firebaseApp, FirebaseTranslateRemoteModel remoteModel) {
        super(firebaseApp, remoteModel);
    }

    @Override
    public Task<Void> call() {
        return model(true).download();
    }
}
