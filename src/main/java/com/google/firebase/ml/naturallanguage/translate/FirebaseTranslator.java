/*
 * Translates text on the device for one source/target language pair and logs each phase as an
 * event. translate runs the native TranslateJni through the ResourceManager. The ResourceManager
 * loads the models first through a LoadTracker, which times the load and logs it.
 * downloadModelIfNeeded fetches the model files for the languages the pair needs on the translate
 * task queue. InstanceMap creates one translator per options key on demand. close removes the
 * tracker from the lifecycle registry. The firstRun flag is shared between translate and loading,
 * so only the first translation is tagged as a first run in the logs.
 */
package com.google.firebase.ml.naturallanguage.translate;

import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.ErrorCode;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.EventLogger;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.EventName;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.LazyInstanceMap;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.Loadable;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.LoadableRegistry;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.LogRecords;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.ResourceManager;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.TranslateTaskQueue;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.ml.common.FirebaseMLException;
import com.google.firebase.ml.common.modeldownload.FirebaseModelDownloadConditions;
import com.google.firebase.ml.naturallanguage.translate.internal.TranslateJni;
import com.google.firebase.ml.naturallanguage.translate.internal.ModelFile;
import com.google.firebase.ml.naturallanguage.translate.internal.ModelStorage;
import com.google.firebase.ml.naturallanguage.translate.internal.TranslateModels;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Translates text on the device from the source to the target language of its options.
 */
public class FirebaseTranslator implements Closeable {

    private final FirebaseTranslatorOptions options;
    private final Provider<ModelFile.Manager> modelManagerProvider;
    private final TranslateJni translateJni;
    private final ResourceManager resourceManager;
    private final EventLogger eventLogger;
    private final Loadable loader;
    private final LoadableRegistry lifecycleRegistry;
    /**
     * Starts true and is cleared inside the first translation callable, so both load and translate
     * events record whether they came before any translation ran.
     */
    private final AtomicBoolean firstRun;

    private FirebaseTranslator(
            FirebaseApp firebaseApp,
            FirebaseTranslatorOptions options,
            Provider<ModelFile.Manager> modelManagerProvider,
            TranslateJni translateJni,
            EventLogger eventLogger) {
        this.options = options;
        this.modelManagerProvider = modelManagerProvider;
        this.translateJni = translateJni;
        this.eventLogger = eventLogger;
        this.resourceManager = ResourceManager.getInstance(firebaseApp);
        // TranslateJni is wrapped so that every load and release passes through LoadTracker, which
        // logs each load attempt.
        this.loader = new LoadTracker(this.translateJni);
        this.lifecycleRegistry = LoadableRegistry.getInstance(firebaseApp);
        this.firstRun = new AtomicBoolean(true);
    }

    static FirebaseTranslator createInstance(
            FirebaseApp firebaseApp,
            FirebaseTranslatorOptions options,
            Provider<ModelFile.Manager> modelManagerProvider,
            TranslateJni translateJni,
            EventLogger eventLogger) {
        FirebaseTranslator firebaseTranslator =
                new FirebaseTranslator(
                        firebaseApp, options, modelManagerProvider, translateJni, eventLogger);
        // The tracker is registered before any translate call, so the ResourceManager can load it
        // on demand. close undoes this registration.
        firebaseTranslator.lifecycleRegistry.register(firebaseTranslator.loader);
        firebaseTranslator.logEvent(
                firebaseTranslator
                        .newEventBuilder(LogRecords.CallStats.empty()),
                EventName.ON_DEVICE_TRANSLATOR_CREATE);
        ModelStorage.folder(firebaseApp);
        return firebaseTranslator;
    }

    private static final FirebaseModelDownloadConditions DEFAULT_DOWNLOAD_CONDITIONS =
            new FirebaseModelDownloadConditions.Builder().build();

    public Task<Void> downloadModelIfNeeded() {
        return downloadModelIfNeeded(DEFAULT_DOWNLOAD_CONDITIONS);
    }

    public Task<Void> downloadModelIfNeeded(
            final FirebaseModelDownloadConditions conditions) {
            // The outer callable runs on the queue's handler thread, which checkHandlerThread
            // enforces, and returns a Task. continueWithTask with Task::getResult unwraps it, so
            // the caller's task completes only when every download does.
            return TranslateTaskQueue.getInstance()
                    .submit(() -> {
                        Preconditions.checkHandlerThread(TranslateTaskQueue.getInstance().getHandler());
                        ImmutableList.Builder<Task<Void>> tasks = ImmutableList.builder();
                        // TranslateModels decides which languages the pair needs. Each one gets a
                        // remote model on the default FirebaseApp with the caller's conditions.
                        for (int language : TranslateModels.languagesToDownload(options.getSourceLanguage(), options.getTargetLanguage())) {
                            FirebaseTranslateRemoteModel remoteModel =
                                    new FirebaseTranslateRemoteModel.Builder(language)
                                            .setDownloadConditions(conditions)
                                            .build();
                                // The manager looks up the ModelFile for the remote model, passing
                                // true, and starts its download. One task is collected per
                                // language.
                                tasks.add(modelManagerProvider.get().get(remoteModel, true).download());
                        }
                        // whenAll succeeds only when every download succeeds and fails if any of
                        // them fails. With no languages to download it completes at once.
                        return Tasks.whenAll(tasks.build());
                    }).continueWithTask(
                            MoreExecutors.directExecutor(),
                    Task::getResult);
    }

    public Task<String> translate(final String input) {
        Preconditions.checkNotNull(input, "Input can't be null");
        final long startTimeMs = SystemClock.elapsedRealtime();
        // The flag is read before submitting, while the callable clears it. Two translations
        // started together can therefore both be logged as first runs.
        final boolean isFirstRun = firstRun.get();

        return resourceManager
                .execute(loader, () -> {
                    // Cleared only once the resource manager actually runs the callable, that is,
                    // after the loader has loaded.
                    firstRun.set(false);
                    return translateJni.translate(input);
                }).addOnCompleteListener((task) -> {
                    // Runs on success and on failure alike, with the time measured from the
                    // translate call, including any load. The output length is -1 when the task
                    // failed.
                    long elapsedMs = SystemClock.elapsedRealtime() - startTimeMs;
                    LogRecords.TranslatorSession.Builder sessionInfo = LogRecords.TranslatorSession.newBuilder()
                            .setOptions(options.toProto())
                            .setCallStats(
                                    LogRecords.CallStats.newBuilder()
                                            .setElapsedMs(elapsedMs)
                                            .setIsFirstRun(isFirstRun)
                                            .setErrorCode(
                                                    task.isSuccessful() ? ErrorCode.NO_ERROR : ErrorCode.UNKNOWN_ERROR)
                                            .build())
                            .setInputLength(input.length())
                            .setOutputLength(task.isSuccessful() ? task.getResult().length() : -1);
                    // The native error codes are only read from the exception's cause. An
                    // exception whose cause is neither LoadError nor TranslateError is logged with
                    // UNKNOWN_ERROR only.
                    Exception exception = task.getException();
                    if (exception != null) {
                        if (exception.getCause() instanceof TranslateJni.LoadError) {
                            sessionInfo.setLoadErrorCode(((TranslateJni.LoadError) exception.getCause()).getErrorCode());
                        } else if (exception.getCause() instanceof TranslateJni.TranslateError) {
                            sessionInfo.setTranslateErrorCode(((TranslateJni.TranslateError) exception.getCause()).getErrorCode());
                        }
                    }
                    logEvent(sessionInfo, EventName.ON_DEVICE_TRANSLATOR_TRANSLATE);
                });
    }

    @Override
    public void close() {
        // Only the lifecycle registration is undone; after close, this translator's loader is no
        // longer in the registry.
        lifecycleRegistry.unregister(loader);
    }

    private final void logEvent(
            LogRecords.TranslatorSession.Builder translateSession, EventName eventName) {
        eventLogger.log(LogRecords.Event.newBuilder().setTranslatorSession(translateSession), eventName);
    }

    /**
     * Session record holding only the options and the given call stats; used for the create event.
     */
    private final LogRecords.TranslatorSession.Builder newEventBuilder(LogRecords.CallStats eventCallStats) {
        return LogRecords.TranslatorSession.newBuilder().setOptions(options.toProto()).setCallStats(eventCallStats);
    }

    /**
     * Decorator around the native loader that times each load and logs a load event, whether it
     * succeeds or fails. Release is passed through with no logging.
     */
    final class LoadTracker implements Loadable {

        private final Loadable loader;

        public LoadTracker(Loadable loader) {
            this.loader = loader;
        }

        @Override
        public final void load() throws FirebaseMLException {
            long startTimeMs = SystemClock.elapsedRealtime();
            boolean isFirstRun = firstRun.get();
            LogRecords.CallStats.Builder callStats =
                    LogRecords.CallStats.newBuilder().setIsFirstRun(isFirstRun);
            LogRecords.TranslatorSession.Builder sessionInfo =
                    LogRecords.TranslatorSession.newBuilder().setOptions(options.toProto());
            try {
                loader.load();
            } catch (Exception e) {
                // Only failures get an error code. On success the call stats carry no error code,
                // just the time and the first-run flag.
                callStats.setErrorCode(ErrorCode.UNKNOWN_ERROR);
                if (e.getCause() instanceof TranslateJni.LoadError) {
                    sessionInfo.setLoadErrorCode(
                            ((TranslateJni.LoadError) e.getCause()).getErrorCode());
                }
                // The original exception is rethrown unchanged, so callers of load see the same
                // failure.
                throw e;
            } finally {
                // The finally block logs the load event on both paths, with elapsed time measured
                // around the wrapped load.
                long elapsedMs = SystemClock.elapsedRealtime() - startTimeMs;
                logEvent(
                        sessionInfo.setCallStats(callStats.setElapsedMs(elapsedMs)), EventName.ON_DEVICE_TRANSLATOR_LOAD);
            }
        }

        @Override
        public final void release() {
            loader.release();
        }
    }

    /**
     * Creates translators lazily, one per options key, sharing the app, model-manager provider and
     * event logger given at construction.
     */
    public static class InstanceMap extends LazyInstanceMap {
        private final FirebaseApp firebaseApp;
        private final Provider<ModelFile.Manager> modelManagerProvider;
        private final EventLogger eventLogger;

        InstanceMap(
                FirebaseApp firebaseApp,
                Provider<ModelFile.Manager> modelManagerProvider,
                EventLogger eventLogger) {
            this.firebaseApp = firebaseApp;
            this.modelManagerProvider = modelManagerProvider;
            this.eventLogger = eventLogger;
        }

        public FirebaseTranslator get(FirebaseTranslatorOptions options) {
            return (FirebaseTranslator) super.get(options);
        }

        @Override
        protected final Object create(Object key) {
            // The key must be a FirebaseTranslatorOptions. The model names derived from its source
            // and target languages go into a new TranslateJni for this translator.
            FirebaseTranslatorOptions options = (FirebaseTranslatorOptions) key;
            String rtModelUrl = options.getSourceModelName();
            String dbModelUrl = options.getTargetModelName();
            TranslateJni translateJni = new TranslateJni(firebaseApp, rtModelUrl, dbModelUrl);
            return FirebaseTranslator.createInstance(
                    firebaseApp, options, modelManagerProvider, translateJni, eventLogger);
        }

        @Override
        public final Object get(Object key) {
            // Casts the key and calls the typed overload, which reaches the base map's get. A key
            // of any other type throws ClassCastException.
            return get((FirebaseTranslatorOptions) key);
        }
    }
}
