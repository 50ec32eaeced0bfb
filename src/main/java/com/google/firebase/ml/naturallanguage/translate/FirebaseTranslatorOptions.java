/*
 * Holds the immutable source and target language codes of a translator, and derives from them the
 * language codes, model names and log record that other classes use. Equality and hashing depend
 * on just the two languages, so equal options work as the same key. Builder requires both
 * languages to be set before building.
 */
package com.google.firebase.ml.naturallanguage.translate;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.LogRecords;

/**
 * Options for configuring the behavior of a {@link FirebaseTranslator}.
 */
public class FirebaseTranslatorOptions {
    private final int sourceLanguage;

    private final int targetLanguage;

    private FirebaseTranslatorOptions(int sourceLanguage, int targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    /**
     * Turns the two languages into a log record via their language codes; FirebaseTranslator
     * attaches it to every logged event.
     */
    final LogRecords.TranslatorOptions toProto() {
        return LogRecords.TranslatorOptions.newBuilder()
                .setSourceLanguage(getSourceLanguageCode())
                .setTargetLanguage(getTargetLanguageCode())
                .build();
    }

    /** Returns the source language. */
    public int getSourceLanguage() {
        return this.sourceLanguage;
    }

    /** Returns the target language. */
    public int getTargetLanguage() {
        return this.targetLanguage;
    }

    public String getSourceLanguageCode() {
        return FirebaseTranslateLanguage.languageCodeForLanguage(this.sourceLanguage);
    }

    public String getTargetLanguageCode() {
        return FirebaseTranslateLanguage.languageCodeForLanguage(this.targetLanguage);
    }


    /**
     * Model names come from the language codes; InstanceMap passes them to TranslateJni when it
     * creates a translator.
     */
    final String getSourceModelName() {
        return FirebaseTranslateLanguage.modelNameForLanguage(sourceLanguage);
    }

    final String getTargetModelName() {
        return FirebaseTranslateLanguage.modelNameForLanguage(targetLanguage);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof FirebaseTranslatorOptions)) {
            return false;
        }

        FirebaseTranslatorOptions that = (FirebaseTranslatorOptions) o;
        // Objects.equal boxes the ints, so this is plain numeric equality on both languages. The
        // instanceof check lets subclass instances compare equal too.
        return Objects.equal(that.sourceLanguage, sourceLanguage)
                && Objects.equal(that.targetLanguage, targetLanguage);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(sourceLanguage, targetLanguage);
    }

    /** Builder for {@link FirebaseTranslatorOptions}. */
    public static class Builder {
        /**
         * Boxed so that an unset language stays null; build can then tell it apart from any valid
         * code, including 0.
         */
        private Integer sourceLanguage;
        private Integer targetLanguage;

        public Builder setSourceLanguage(int sourceLanguage) {
            this.sourceLanguage = sourceLanguage;
            return this;
        }

        public Builder setTargetLanguage(int targetLanguage) {
            this.targetLanguage = targetLanguage;
            return this;
        }

        public FirebaseTranslatorOptions build() {
            // Building fails if either language was never set. The values themselves are not
            // checked against the supported languages.
            Preconditions.checkNotNull(sourceLanguage);
            Preconditions.checkNotNull(targetLanguage);
            return new FirebaseTranslatorOptions(
                    sourceLanguage, targetLanguage);
        }
    }
}
