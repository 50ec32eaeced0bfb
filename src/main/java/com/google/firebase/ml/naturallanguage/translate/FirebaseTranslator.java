package com.google.firebase.ml.naturallanguage.translate;

import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.zzbf;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.zzbm;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.zzbx;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.zzcb;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.zzdj;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.zzdl;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.zzdm;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.zzdo;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.zzdv;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.zzdx;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.zzr;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.zzu;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.ml.common.FirebaseMLException;
import com.google.firebase.ml.common.modeldownload.FirebaseModelDownloadConditions;
import com.google.firebase.ml.naturallanguage.translate.internal.TranslateJni;
import com.google.firebase.ml.naturallanguage.translate.internal.zzl;
import com.google.firebase.ml.naturallanguage.translate.internal.zzt;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Translates text on the device from the source to the target language of its options.
 */
public class FirebaseTranslator implements Closeable {

    private final FirebaseTranslatorOptions options;
    private final Provider<zzl.zzb> modelManagerProvider;
    private final TranslateJni translateJni;
    private final zzdm resourceManager;
    private final zzdo eventLogger;
    private final zzdv loader;
    private final zzdx lifecycleRegistry;
    /**
     * True until the first translate's work runs, and logged so first and later calls can be told
     * apart.
     */
    private final AtomicBoolean firstRun;

    private FirebaseTranslator(
            FirebaseApp firebaseApp,
            FirebaseTranslatorOptions options,
            Provider<zzl.zzb> modelManagerProvider,
            TranslateJni translateJni,
            zzdo eventLogger) {
        this.options = options;
        this.modelManagerProvider = modelManagerProvider;
        this.translateJni = translateJni;
        this.eventLogger = eventLogger;
        this.resourceManager = zzdm.zza(firebaseApp);
        // Wraps the native loader so that every load attempt is timed and logged.
        this.loader = new LoadTracker(this.translateJni);
        this.lifecycleRegistry = zzdx.zzb(firebaseApp);
        this.firstRun = new AtomicBoolean(true);
    }

    static FirebaseTranslator createInstance(
            FirebaseApp firebaseApp,
            FirebaseTranslatorOptions options,
            Provider<zzl.zzb> modelManagerProvider,
            TranslateJni translateJni,
            zzdo eventLogger) {
        FirebaseTranslator firebaseTranslator =
                new FirebaseTranslator(
                        firebaseApp, options, modelManagerProvider, translateJni, eventLogger);
        // The loader is registered before the creation event is logged. close() unregisters it.
        firebaseTranslator.lifecycleRegistry.zza(firebaseTranslator.loader);
        firebaseTranslator.logEvent(
                firebaseTranslator
                        .newEventBuilder(zzbm.zzac.zzbk()),
                zzcb.ON_DEVICE_TRANSLATOR_CREATE);
        zzt.zze(firebaseApp);
        return firebaseTranslator;
    }

    private static final FirebaseModelDownloadConditions DEFAULT_DOWNLOAD_CONDITIONS =
            new FirebaseModelDownloadConditions.Builder().build();

    public Task<Void> downloadModelIfNeeded() {
        return downloadModelIfNeeded(DEFAULT_DOWNLOAD_CONDITIONS);
    }

    /**
     * Builds one remote model for each language returned for the source/target pair and starts all
     * of their downloads. The models are built without setFirebaseApp, so they use the default
     * FirebaseApp, not this translator's app.
     */
    public Task<Void> downloadModelIfNeeded(
            final FirebaseModelDownloadConditions conditions) {
            return zzdl.zzdb()
                    .zza(() -> {
                        // Asserts that the work runs on the handler thread of the same queue it
                        // was submitted to.
                        Preconditions.checkHandlerThread(zzdl.zzdb().getHandler());
                        zzu tasks = zzr.zzk();
                        for (int language : com.google.firebase.ml.naturallanguage.translate.internal.zzr.zze(options.getSourceLanguage(), options.getTargetLanguage())) {
                            FirebaseTranslateRemoteModel remoteModel =
                                    new FirebaseTranslateRemoteModel.Builder(language)
                                            .setDownloadConditions(conditions)
                                            .build();
                                tasks.zzb(modelManagerProvider.get().zza(remoteModel, true).zzes());
                        }
                        // The queued work returns a Task. The continuation below flattens it, so
                        // the result fails if any one download fails.
                        return Tasks.whenAll(tasks.zzl());
                    }).continueWithTask(
                            zzbf.zzu(),
                    Task::getResult);
    }

    public Task<String> translate(final String input) {
        // A null input throws here, before any work is queued.
        Preconditions.checkNotNull(input, "Input can't be null");
        final long startTimeMs = SystemClock.elapsedRealtime();
        // The start time and first-run state are read before queuing. The elapsed time therefore
        // includes waiting and model loading. Calls made before the first one runs also report
        // true.
        final boolean isFirstRun = firstRun.get();

        return resourceManager
                .zza(loader, () -> {
                    firstRun.set(false);
                    return translateJni.zzad(input);
                }).addOnCompleteListener((task) -> {
                    long elapsedMs = SystemClock.elapsedRealtime() - startTimeMs;
                    zzbm.zzat.zza sessionInfo = zzbm.zzat.zzcl()
                            .zza(options.toProto())
                            .zza(
                                    zzbm.zzac.zzbj()
                                            .zza(elapsedMs)
                                            .zzb(isFirstRun)
                                            .zza(
                                                    task.isSuccessful() ? zzbx.NO_ERROR : zzbx.UNKNOWN_ERROR)
                                            .zzhh())
                            .zzf(input.length())
                            .zzg(task.isSuccessful() ? task.getResult().length() : -1);
                    Exception exception = task.getException();
                    if (exception != null) {
                        // Native error codes are read from the exception's cause. Any other cause
                        // is logged only as UNKNOWN_ERROR.
                        if (exception.getCause() instanceof TranslateJni.zza) {
                            sessionInfo.zzh(((TranslateJni.zza) exception.getCause()).getErrorCode());
                        } else if (exception.getCause() instanceof TranslateJni.zzc) {
                            sessionInfo.zzi(((TranslateJni.zzc) exception.getCause()).getErrorCode());
                        }
                    }
                    logEvent(sessionInfo, zzcb.ON_DEVICE_TRANSLATOR_TRANSLATE);
                });
    }

    @Override
    public void close() {
        lifecycleRegistry.zzd(loader);
    }

    private final void logEvent(
            zzbm.zzat.zza translateSession, zzcb eventName) {
        eventLogger.zza(zzbm.zzaa.zzbg().zzb(translateSession), eventName);
    }

    private final zzbm.zzat.zza newEventBuilder(zzbm.zzac eventCallStats) {
        return zzbm.zzat.zzcl().zza(options.toProto()).zza(eventCallStats);
    }

    final class LoadTracker implements zzdv {

        private final zzdv loader;

        public LoadTracker(zzdv loader) {
            this.loader = loader;
        }

        /**
         * Runs the wrapped load and always logs one load event through finally. A failure is
         * marked UNKNOWN_ERROR, gets its native code when the cause carries one, and is rethrown
         * unchanged.
         */
        @Override
        public final void zzcv() throws FirebaseMLException {
            long startTimeMs = SystemClock.elapsedRealtime();
            boolean isFirstRun = firstRun.get();
            zzbm.zzac.zza callStats =
                    zzbm.zzac.zzbj().zzb(isFirstRun);
            zzbm.zzat.zza sessionInfo =
                    zzbm.zzat.zzcl().zza(options.toProto());
            try {
                loader.zzcv();
            } catch (Exception e) {
                callStats.zza(zzbx.UNKNOWN_ERROR);
                if (e.getCause() instanceof TranslateJni.zza) {
                    sessionInfo.zzh(
                            ((TranslateJni.zza) e.getCause()).getErrorCode());
                }
                throw e;
            } finally {
                // This runs after the catch block, so a failed load is still timed and logged
                // before the exception propagates.
                long elapsedMs = SystemClock.elapsedRealtime() - startTimeMs;
                logEvent(
                        sessionInfo.zza(callStats.zza(elapsedMs)), zzcb.ON_DEVICE_TRANSLATOR_LOAD);
            }
        }

        @Override
        public final void release() {
            loader.release();
        }
    }

    /**
     * Keys are FirebaseTranslatorOptions. Options with the same source and target languages are
     * equal, so they count as the same key.
     */
    public static class InstanceMap extends zzdj {
        private final FirebaseApp firebaseApp;
        private final Provider<zzl.zzb> modelManagerProvider;
        private final zzdo eventLogger;

        InstanceMap(
                FirebaseApp firebaseApp,
                Provider<zzl.zzb> modelManagerProvider,
                zzdo eventLogger) {
            this.firebaseApp = firebaseApp;
            this.modelManagerProvider = modelManagerProvider;
            this.eventLogger = eventLogger;
        }

        public FirebaseTranslator get(FirebaseTranslatorOptions options) {
            return (FirebaseTranslator) super.get(options);
        }

        @Override
        protected final Object create(Object key) {
            FirebaseTranslatorOptions options = (FirebaseTranslatorOptions) key;
            String rtModelUrl = options.getSourceModelName();
            String dbModelUrl = options.getTargetModelName();
            // Source model name first, target model name second.
            TranslateJni translateJni = new TranslateJni(firebaseApp, rtModelUrl, dbModelUrl);
            return FirebaseTranslator.createInstance(
                    firebaseApp, options, modelManagerProvider, translateJni, eventLogger);
        }

        @Override
        public final Object get(Object key) {
            // A key that is not FirebaseTranslatorOptions throws ClassCastException.
            return get((FirebaseTranslatorOptions) key);
        }
    }
}
