package com.google.firebase.ml.naturallanguage.translate.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.common.FirebaseMLException;
import com.google.firebase.ml.common.internal.modeldownload.RemoteModelDownloadManager;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateRemoteModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * One translate model's file: downloads it, tells whether it is there, deletes it. Its app's
 * model manager (zzb) hands them out and keeps those registered.
 */
public final class zzl {
    private final FirebaseApp firebaseApp;
    private final FirebaseTranslateRemoteModel remoteModel;

    private zzl(FirebaseApp firebaseApp, FirebaseTranslateRemoteModel remoteModel) {
        this.firebaseApp = firebaseApp;
        this.remoteModel = remoteModel;
    }

    /** Registers the model with the app's model manager; false when it was registered already. */
    public static boolean zza(FirebaseApp firebaseApp, FirebaseTranslateRemoteModel remoteModel) {
        zzb modelManager = firebaseApp.get(zzb.class);
        synchronized (modelManager) {
            if (modelManager.registered.containsKey(remoteModel.getUniqueModelNameForPersist())) {
                return false;
            }
            modelManager.zza(remoteModel, true);
            return true;
        }
    }

    private File modelFile() {
        return zzt.zza(firebaseApp, remoteModel.getUniqueModelNameForPersist());
    }

    /** Downloads the model unless its file is there. */
    public Task<Void> zzes() {
        File file = modelFile();
        return file.exists() ? Tasks.forResult(null) : RemoteModelDownloadManager.download(remoteModel, file);
    }

    /** Whether the model is downloaded. */
    public boolean zzet() {
        return modelFile().exists();
    }

    /** Deletes the downloaded model. */
    public void zzeu() throws FirebaseMLException {
        File file = modelFile();
        if (file.exists() && !file.delete()) {
            throw new FirebaseMLException("Could not delete " + file, FirebaseMLException.INTERNAL);
        }
    }

    /** An app's translate model manager. */
    public static final class zzb {
        private final FirebaseApp firebaseApp;
        private final Map<String, zzl> registered = new HashMap<>();

        public zzb(FirebaseApp firebaseApp) {
            this.firebaseApp = firebaseApp;
        }

        /** Returns the model's zzl; with register true, one kept for the model from then on. */
        public synchronized zzl zza(FirebaseTranslateRemoteModel remoteModel, boolean register) {
            String name = remoteModel.getUniqueModelNameForPersist();
            zzl model = registered.get(name);
            if (model == null) {
                model = new zzl(firebaseApp, remoteModel);
                if (register) {
                    registered.put(name, model);
                }
            }
            return model;
        }
    }
}
