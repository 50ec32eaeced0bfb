// Stand-in for firebase-ml-common's FirebaseModelManager (the artifact is not served): keeps an
// app's registered models by name and hands remote models of a registered plugin's kind (their
// plugin identifier) to that plugin.
package com.google.firebase.ml.common.modeldownload;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.common.FirebaseMLException;

import java.util.HashMap;
import java.util.Map;

public class FirebaseModelManager {
    private static final Map<Object, ModelManagerPluginForRemoteModels> plugins = new HashMap<>();
    private static final Map<String, FirebaseModelManager> instances = new HashMap<>();

    private final Map<String, FirebaseRemoteModel> remoteModels = new HashMap<>();
    private final Map<String, FirebaseLocalModel> localModels = new HashMap<>();

    protected FirebaseModelManager(FirebaseApp firebaseApp) {}

    public static synchronized FirebaseModelManager getInstance(FirebaseApp firebaseApp) {
        return instances.computeIfAbsent(firebaseApp.getName(), name -> new FirebaseModelManager(firebaseApp));
    }

    protected static synchronized void registerPlugin(Object pluginIdentifier, ModelManagerPluginForRemoteModels plugin) {
        plugins.put(pluginIdentifier, plugin);
    }

    private static synchronized ModelManagerPluginForRemoteModels pluginFor(FirebaseRemoteModel remoteModel) {
        return plugins.get(remoteModel.getPluginIdentifier());
    }

    public synchronized boolean registerRemoteModel(FirebaseRemoteModel remoteModel) {
        ModelManagerPluginForRemoteModels plugin = pluginFor(remoteModel);
        if (plugin != null) {
            return plugin.registerRemoteModel(remoteModel);
        }
        return remoteModels.putIfAbsent(remoteModel.getModelNameForBackend(), remoteModel) == null;
    }

    public synchronized boolean registerLocalModel(FirebaseLocalModel localModel) {
        return localModels.putIfAbsent(localModel.getModelName(), localModel) == null;
    }

    public Task<Void> downloadRemoteModelIfNeeded(FirebaseRemoteModel remoteModel) {
        ModelManagerPluginForRemoteModels plugin = pluginFor(remoteModel);
        // Here a model whose kind has no registered plugin fails with NOT_FOUND, while the library
        // downloads such a model itself.
        if (plugin == null) {
            return Tasks.forException(new FirebaseMLException(
                    "No download for " + remoteModel.getModelNameForBackend(), FirebaseMLException.NOT_FOUND));
        }
        return plugin.downloadRemoteModelIfNeeded(remoteModel);
    }

    public synchronized FirebaseRemoteModel getNonBaseRemoteModel(String modelName) {
        return remoteModels.get(modelName);
    }

    public synchronized FirebaseLocalModel getLocalModel(String modelName) {
        return localModels.get(modelName);
    }
}
