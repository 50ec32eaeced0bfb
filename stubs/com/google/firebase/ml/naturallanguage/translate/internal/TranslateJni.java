// Stand-in for the translate library's native translation engine (a JNI library that cannot be had
// here): loading fails with a LoadError unless the pair's models are downloaded (English comes with
// the engine), and translating marks the text with the target language instead of translating it.
package com.google.firebase.ml.naturallanguage.translate.internal;

import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.Loadable;
import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.common.FirebaseMLException;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateLanguage;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateRemoteModel;

public class TranslateJni implements Loadable {
    /** The engine's error code for a model file it cannot find. */
    static final int MODEL_NOT_FOUND = 1;
    /** The engine's error code for translating before loading. */
    static final int NOT_LOADED = 2;

    private final FirebaseApp firebaseApp;
    private final String sourceModelName;
    private final String targetModelName;
    private volatile boolean loaded;

    public TranslateJni(FirebaseApp firebaseApp, String sourceModelName, String targetModelName) {
        this.firebaseApp = firebaseApp;
        this.sourceModelName = sourceModelName;
        this.targetModelName = targetModelName;
    }

    @Override
    public void load() throws FirebaseMLException {
        for (String modelName : new String[] {sourceModelName, targetModelName}) {
            if (!modelName.equals(FirebaseTranslateLanguage.modelNameForLanguage(FirebaseTranslateLanguage.EN))
                    && !ModelStorage.file(firebaseApp, FirebaseTranslateRemoteModel.prefixModelName(modelName)).exists()) {
                throw new FirebaseMLException("Translate model " + modelName + " is not downloaded",
                        FirebaseMLException.NOT_FOUND, new LoadError(MODEL_NOT_FOUND));
            }
        }
        loaded = true;
    }

    @Override
    public void release() {
        loaded = false;
    }

    public String translate(String input) throws FirebaseMLException {
        if (!loaded) {
            throw new FirebaseMLException("Translator is not loaded", FirebaseMLException.INTERNAL, new TranslateError(NOT_LOADED));
        }
        return "[" + targetModelName + "] " + input;
    }

    /** An error of the native engine, with its code. */
    abstract static class NativeError extends Exception {
        private final int errorCode;

        NativeError(String message, int errorCode) {
            super(message + " " + errorCode);
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return errorCode;
        }
    }

    /** A native error while loading. */
    public static final class LoadError extends NativeError {
        LoadError(int errorCode) {
            super("Native load error", errorCode);
        }
    }

    /** A native error while translating. */
    public static final class TranslateError extends NativeError {
        TranslateError(int errorCode) {
            super("Native translate error", errorCode);
        }
    }
}
