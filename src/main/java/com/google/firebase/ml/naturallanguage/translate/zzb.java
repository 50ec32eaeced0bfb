package com.google.firebase.ml.naturallanguage.translate;

import com.google.firebase.FirebaseApp;

/**
 * Tells whether a translate model is downloaded.
 */
final class zzb extends ModelWork<Boolean> {

    zzb(FirebaseApp firebaseApp, FirebaseTranslateRemoteModel remoteModel) {
        super(firebaseApp, remoteModel);
    }

    @Override
    public Boolean call() {
        return model(false).zzet();
    }
}
