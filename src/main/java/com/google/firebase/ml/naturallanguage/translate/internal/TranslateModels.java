/*
 * Answers two questions for model download: a language's backend model name, which is the name
 * FirebaseTranslateLanguage gives it, and the languages a source-target pair needs.
 */
package com.google.firebase.ml.naturallanguage.translate.internal;

import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateLanguage;

import java.util.stream.IntStream;

/**
 * Which translate models the backend serves, and which of them a language pair needs.
 */
public final class TranslateModels {
    private TranslateModels() {}

    /** The backend's name of a language's model: the model's own name. */
    public static String backendModelName(int language) {
        return FirebaseTranslateLanguage.modelNameForLanguage(language);
    }

    /**
     * The languages whose models translating from source to target needs: each of the two once,
     * leaving out English, which the engine holds itself.
     */
    public static int[] languagesToDownload(int sourceLanguage, int targetLanguage) {
        // Order follows source, then target. Example: X to EN gives [X]; X to X gives [X] once
        // through distinct; EN to EN gives an empty array, so nothing is downloaded.
        return IntStream.of(sourceLanguage, targetLanguage)
                .filter(language -> language != FirebaseTranslateLanguage.EN)
                .distinct()
                .toArray();
    }
}
