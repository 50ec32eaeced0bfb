/*
 * Holds the translate side of model management: it lists which language models are on the device,
 * deletes downloaded ones, and hands download and registration for translate remote models to a
 * plugin. The generic model-manager calls are passed straight to the base manager of the same
 * FirebaseApp. Availability checks, deletions and downloads are submitted to the shared
 * TranslateTaskQueue and come back as Tasks. English never touches the queue and is handled at
 * once. The plugin is registered at most once per process, the first time a
 * FirebaseTranslateRemoteModel is built.
 */
package com.google.firebase.ml.naturallanguage.translate;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.TranslateTaskQueue;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.common.modeldownload.FirebaseLocalModel;
import com.google.firebase.ml.common.modeldownload.FirebaseModelManager;
import com.google.firebase.ml.common.modeldownload.FirebaseRemoteModel;
import com.google.firebase.ml.common.modeldownload.ModelManagerPluginForRemoteModels;
import com.google.firebase.ml.naturallanguage.translate.internal.ModelFile;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Translate specific {@link FirebaseModelManager}.
 */
public class FirebaseTranslateModelManager extends FirebaseModelManager {

    /**
     * Guard for ensurePluginRegistered: false until the first call flips it, so registerPlugin
     * runs at most once even when models are built on several threads.
     */
    private static final AtomicBoolean pluginRegistered = new AtomicBoolean();

    /**
     * One plugin object for the whole process; it is the instance passed to registerPlugin under
     * the translate plugin identifier.
     */
    private static RemoteModelPlugin remoteModelPlugin = new RemoteModelPlugin();
    /**
     * Base manager that every overridden registration and lookup call is forwarded to, so this
     * class adds no state of its own for those calls.
     */
    private final FirebaseModelManager modelManager;

    FirebaseTranslateModelManager(FirebaseApp firebaseApp) {
        super(firebaseApp);
        // This resolves to the inherited static getInstance(FirebaseApp), not the no-argument
        // getInstance below, so the delegate is the superclass manager for the same app.
        modelManager = getInstance(firebaseApp);
    }


    public static FirebaseTranslateModelManager getInstance() {
        return FirebaseApp.getInstance().get(FirebaseTranslateModelManager.class);
    }


    /**
     * Builds one remote model per supported language, bound to the given app, and one Boolean task
     * per model. The two lists are filled in the same loop, so index i of the task results belongs
     * to models.get(i).
     */
    public Task<Set<FirebaseTranslateRemoteModel>> getAvailableModels(FirebaseApp firebaseApp) {
        Preconditions.checkNotNull(firebaseApp, "FirebaseApp cannot be null");
        Set<Integer> supportedLanguages = FirebaseTranslateLanguage.getAllLanguages();
        List<FirebaseTranslateRemoteModel> models = new ArrayList<>(supportedLanguages.size());
        List<Task<Boolean>> tasks = new ArrayList<>(supportedLanguages.size());
        for (Integer language : supportedLanguages) {
            FirebaseTranslateRemoteModel model =
                new FirebaseTranslateRemoteModel.Builder(language).setFirebaseApp(firebaseApp).build();
            models.add(model);
                // English needs no download and always counts as available.
                tasks.add(model.getLanguage() == FirebaseTranslateLanguage.EN
                    ? Tasks.forResult(true)
                    : TranslateTaskQueue.getInstance().submit(new IsModelDownloaded(firebaseApp, model)));
        }
        // whenAllSuccess yields the Boolean results in task order and fails as a whole if any
        // single check fails. AvailableModels then gets the models list to pair with those
        // results.
        return Tasks.whenAllSuccess(tasks).continueWith(new AvailableModels(models));
    }

   
    public Task<Void> deleteDownloadedModel(FirebaseTranslateRemoteModel remoteTranslateModel) {
        Preconditions.checkNotNull(remoteTranslateModel, "FirebaseTranslateRemoteModel cannot be null");
        // English completes at once with a null result, and nothing is deleted.
        if (remoteTranslateModel.getLanguage() == FirebaseTranslateLanguage.EN) {
            return Tasks.forResult(null);
        }
        // The deletion uses the app stored in the model itself, not the default app.
        FirebaseApp firebaseApp = remoteTranslateModel.getFirebaseApp();
        return TranslateTaskQueue.getInstance().submit(new DeleteModel(firebaseApp, remoteTranslateModel));
    }

    /**
     * Registration, download and lookup overrides only delegate to modelManager and return its
     * result unchanged.
     */
    @Override
    public boolean registerRemoteModel(FirebaseRemoteModel remoteModel) {
        return modelManager.registerRemoteModel(remoteModel);
    }

    @Override
    public boolean registerLocalModel(FirebaseLocalModel localModel) {
        return modelManager.registerLocalModel(localModel);
    }

    @Override
    public Task<Void> downloadRemoteModelIfNeeded(FirebaseRemoteModel remoteModel) {
        return modelManager.downloadRemoteModelIfNeeded(remoteModel);
    }

    @Override
    public FirebaseRemoteModel getNonBaseRemoteModel(String modelName) {
        return modelManager.getNonBaseRemoteModel(modelName);
    }

    @Override
    public FirebaseLocalModel getLocalModel(String modelName) {
        return modelManager.getLocalModel(modelName);
    }


    static void ensurePluginRegistered() {
        // getAndSet returns the old value: the first caller sees false and registers, and every
        // later caller sees true and returns early.
        if (pluginRegistered.getAndSet(true)) {
            return;
        }
        registerPlugin(FirebaseTranslateRemoteModel.pluginIdentifier, remoteModelPlugin);
    }

    /** RemoteModelPlugin for translate. */
    static final class RemoteModelPlugin implements ModelManagerPluginForRemoteModels {


        /**
         * Accepts only FirebaseTranslateRemoteModel; any other type throws ClassCastException.
         * English is never registered and returns false.
         */
        @Override
        public final boolean registerRemoteModel(FirebaseRemoteModel remoteModel) {
            FirebaseTranslateRemoteModel translateRemoteModel = (FirebaseTranslateRemoteModel) remoteModel;
            if (translateRemoteModel.getLanguage() == FirebaseTranslateLanguage.EN) {
                return false;
            }
            // Registration goes to ModelFile under the model's own FirebaseApp, and its boolean
            // result is returned as is.
            return ModelFile.register(translateRemoteModel.getFirebaseApp(), translateRemoteModel);
        }

        @Override
        public final Task<Void> downloadRemoteModelIfNeeded(FirebaseRemoteModel remoteModel) {
            FirebaseTranslateRemoteModel translateRemoteModel = (FirebaseTranslateRemoteModel) remoteModel;
            if (translateRemoteModel.getLanguage() == FirebaseTranslateLanguage.EN) {
                return Tasks.forResult(null);
            }
            FirebaseApp firebaseApp = translateRemoteModel.getFirebaseApp();
            // The queue runs DownloadModel and yields a task whose result is itself a Task.
            // Task::getResult on the direct executor unwraps it, so the returned task completes
            // only when the inner download does. If the queued step fails, getResult rethrows and
            // the returned task fails too.
            return TranslateTaskQueue.getInstance().submit(new DownloadModel(firebaseApp, translateRemoteModel)).continueWithTask(MoreExecutors.directExecutor(), Task::getResult);
        }
    }
}
