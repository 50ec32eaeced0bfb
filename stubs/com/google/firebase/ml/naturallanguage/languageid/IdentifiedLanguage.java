// Stand-in for firebase-ml-natural-language's IdentifiedLanguage (the artifact is not served): a
// language code with its confidence.
package com.google.firebase.ml.naturallanguage.languageid;

public class IdentifiedLanguage {
    private final String languageCode;
    private final float confidence;

    IdentifiedLanguage(String languageCode, float confidence) {
        this.languageCode = languageCode;
        this.confidence = confidence;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public float getConfidence() {
        return confidence;
    }
}
