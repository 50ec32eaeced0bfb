/*
 * Describes one downloadable translation model, tied to a single language and a FirebaseApp. The
 * names it reports for the backend and for storage both come from the language. Building an
 * instance also registers the translate plugin with the model manager. Instances are made only
 * through Builder, which supplies the default app and default download conditions when none are
 * set.
 */
package com.google.firebase.ml.naturallanguage.translate;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.common.modeldownload.BaseModel;
import com.google.firebase.ml.common.modeldownload.FirebaseModelDownloadConditions;
import com.google.firebase.ml.common.modeldownload.FirebaseRemoteModel;
import com.google.firebase.ml.naturallanguage.translate.internal.TranslateModels;

/**
 * Remote model for downloading the translate models for a specific language.
 */
public class FirebaseTranslateRemoteModel extends FirebaseRemoteModel {

    /**
     * Shared identity token: getPluginIdentifier returns it, and the manager registers the plugin
     * under it, so only reference identity matters.
     */
    static final Object pluginIdentifier = new Object();
    private final FirebaseApp firebaseApp;
    private final int language;

    private FirebaseTranslateRemoteModel(
            FirebaseApp firebaseApp,
            int translateLanguage,
            FirebaseModelDownloadConditions initialDownloadConditions) {
        // Every instance is a TRANSLATE base model with automatic model updates switched off,
        // using the caller's initial download conditions.
        super(
                new FirebaseRemoteModel.Builder(BaseModel.TRANSLATE)
                        .setInitialDownloadConditions(initialDownloadConditions)
                        .enableModelUpdates(false)
                        .build());
        this.firebaseApp = firebaseApp;
        this.language = translateLanguage;
        // Side effect of construction: the first model built in the process registers the
        // translate plugin.
        FirebaseTranslateModelManager.ensurePluginRegistered();
    }

    protected Object getPluginIdentifier() {
        return pluginIdentifier;
    }

    @Override
    public String getModelNameForBackend() {
        return TranslateModels.backendModelName(getLanguage());
    }

    @Override
    public String getUniqueModelNameForPersist() {
        // Example: a backend name of "x" is persisted as "COM.GOOGLE.BASE_TRANSLATE:x", so the
        // stored name changes whenever the backend name does.
        return prefixModelName(getModelNameForBackend());
    }

    /** Returns the model name with the translate prefix. */
    public static String prefixModelName(String modelName) {
        return "COM.GOOGLE.BASE_TRANSLATE:" + modelName;
    }


    public int getLanguage() {
        return language;
    }


    public String getLanguageCode() {
        return FirebaseTranslateLanguage.languageCodeForLanguage(language);
    }


    final FirebaseApp getFirebaseApp() {
        return firebaseApp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so a subclass instance never equals a plain one.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        // Base-model fields are compared first, then the language, then the app, which must not be
        // null.
        if (!super.equals(obj)) {
            return false;
        }
        FirebaseTranslateRemoteModel that = (FirebaseTranslateRemoteModel) obj;

        if (getLanguage() != that.getLanguage()) {
            return false;
        }

        return firebaseApp.equals(that.firebaseApp);
    }

    @Override
    public int hashCode() {
        // Combines the base hash, the app and the language with the usual multiply-by-31 step.
        // These are the same fields that equals compares, so equal models hash the same.
        int result = super.hashCode();
        result = 31 * result + firebaseApp.hashCode();
        result = 31 * result + getLanguage();
        return result;
    }


    public static class Builder {

        private final int language;

        private FirebaseApp firebaseApp;
        /**
         * Default conditions come from an empty conditions builder; setDownloadConditions replaces
         * them and rejects null.
         */
        private FirebaseModelDownloadConditions initialDownloadConditions =
                new FirebaseModelDownloadConditions.Builder().build();

 
        public Builder(int language) {
            // The language code is stored without checks; no range or validity test happens here
            // or in build.
            this.language = language;
        }

  
        public Builder setFirebaseApp(FirebaseApp firebaseApp) {
            Preconditions.checkNotNull(firebaseApp);
            this.firebaseApp = firebaseApp;
            return this;
        }


        public Builder setDownloadConditions(
                FirebaseModelDownloadConditions initialDownloadConditions) {
            Preconditions.checkNotNull(initialDownloadConditions);
            this.initialDownloadConditions = initialDownloadConditions;
            return this;
        }


        public FirebaseTranslateRemoteModel build() {
            // When no app was set, the default FirebaseApp is looked up at build time rather than
            // when the builder was created.
            return new FirebaseTranslateRemoteModel(
                    firebaseApp != null ? firebaseApp : FirebaseApp.getInstance(),
                    language,
                    initialDownloadConditions);
        }
    }
}
