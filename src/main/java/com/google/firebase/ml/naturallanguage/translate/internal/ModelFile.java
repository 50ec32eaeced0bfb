/*
 * Wraps one remote model's file on disk, which ModelStorage locates from the model's unique
 * persist name; download, isDownloaded and delete all act on that file. Manager, one per app,
 * keeps ModelFiles by that name once they are registered. Both register and Manager.get lock the
 * manager, so checking for a name and adding it is atomic.
 */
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
 * model manager (Manager) hands them out and keeps those registered.
 */
public final class ModelFile {
    private final FirebaseApp firebaseApp;
    private final FirebaseTranslateRemoteModel remoteModel;

    private ModelFile(FirebaseApp firebaseApp, FirebaseTranslateRemoteModel remoteModel) {
        this.firebaseApp = firebaseApp;
        this.remoteModel = remoteModel;
    }

    /** Registers the model with the app's model manager; false when it was registered already. */
    public static boolean register(FirebaseApp firebaseApp, FirebaseTranslateRemoteModel remoteModel) {
        Manager modelManager = firebaseApp.get(Manager.class);
        synchronized (modelManager) {
            // For example, the first register of fr returns true and keeps its ModelFile; a second
            // register returns false, as does any model that shares the unique name.
            if (modelManager.registered.containsKey(remoteModel.getUniqueModelNameForPersist())) {
                return false;
            }
            modelManager.get(remoteModel, true);
            return true;
        }
    }

    private File modelFile() {
        // Resolved again on every call, so the checks below see the disk as it is at that moment.
        return ModelStorage.file(firebaseApp, remoteModel.getUniqueModelNameForPersist());
    }

    /** Downloads the model unless its file is there. */
    public Task<Void> download() {
        File file = modelFile();
        // A file that already exists yields a completed task, so callers can wait the same way in
        // both cases. Otherwise RemoteModelDownloadManager is handed the model and the target
        // file.
        return file.exists() ? Tasks.forResult(null) : RemoteModelDownloadManager.download(remoteModel, file);
    }

    /** Whether the model is downloaded. */
    public boolean isDownloaded() {
        return modelFile().exists();
    }

    /** Deletes the downloaded model. */
    public void delete() throws FirebaseMLException {
        File file = modelFile();
        // A missing file is not an error; only an existing file that cannot be deleted throws,
        // with code INTERNAL.
        if (file.exists() && !file.delete()) {
            throw new FirebaseMLException("Could not delete " + file, FirebaseMLException.INTERNAL);
        }
    }

    /** An app's translate model manager. */
    public static final class Manager {
        private final FirebaseApp firebaseApp;
        /**
         * Keyed by the unique persist name and guarded by this manager's monitor.
         */
        private final Map<String, ModelFile> registered = new HashMap<>();

        public Manager(FirebaseApp firebaseApp) {
            this.firebaseApp = firebaseApp;
        }

        /** Returns the model's ModelFile; with register true, one kept for the model from then on. */
        public synchronized ModelFile get(FirebaseTranslateRemoteModel remoteModel, boolean register) {
            String name = remoteModel.getUniqueModelNameForPersist();
            // For example, get(fr, false) called twice returns two distinct unkept objects; after
            // get(fr, true), every get for fr returns that kept one.
            ModelFile model = registered.get(name);
            if (model == null) {
                model = new ModelFile(firebaseApp, remoteModel);
                if (register) {
                    registered.put(name, model);
                }
            }
            return model;
        }
    }
}
