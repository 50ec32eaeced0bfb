// Stand-in for firebase-ml-common's remote model download (it fetches model files from Firebase's
// servers, which cannot be reached here): "downloads" a model by writing a model file, holding the
// model's backend name, to the file given.
package com.google.firebase.ml.common.internal.modeldownload;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.common.FirebaseMLException;
import com.google.firebase.ml.common.modeldownload.FirebaseRemoteModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class RemoteModelDownloadManager {
    private RemoteModelDownloadManager() {}

    public static Task<Void> download(FirebaseRemoteModel remoteModel, File modelFile) {
        try (FileOutputStream out = new FileOutputStream(modelFile)) {
            out.write(remoteModel.getModelNameForBackend().getBytes(StandardCharsets.UTF_8));
            return Tasks.forResult(null);
        } catch (IOException e) {
            return Tasks.forException(new FirebaseMLException(
                    "Model download failed: " + e.getMessage(), FirebaseMLException.INTERNAL, e));
        }
    }
}
