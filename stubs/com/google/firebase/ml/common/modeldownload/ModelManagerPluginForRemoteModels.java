// Stand-in for firebase-ml-common's ModelManagerPluginForRemoteModels (the artifact is not
// served): what FirebaseModelManager hands the remote models of a plugin's kind to.
package com.google.firebase.ml.common.modeldownload;

import com.google.android.gms.tasks.Task;

public interface ModelManagerPluginForRemoteModels {
    boolean registerRemoteModel(FirebaseRemoteModel remoteModel);

    Task<Void> downloadRemoteModelIfNeeded(FirebaseRemoteModel remoteModel);
}
