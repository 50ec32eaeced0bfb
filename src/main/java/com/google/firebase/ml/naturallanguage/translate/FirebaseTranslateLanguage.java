/*
 * Maps a language int to a code by array index, so each constant must equal the index of its code;
 * FR is 17, for example, and CODES[17] is "fr". The model name is that same code.
 */
package com.google.firebase.ml.naturallanguage.translate;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The languages the on-device translator supports. A language is an int: its index in the list of
 * language codes below, in the codes' alphabetical order.
 */
public final class FirebaseTranslateLanguage {
    public static final int DE = 9;
    public static final int EN = 11;
    public static final int FR = 17;

    /**
     * 59 codes, so the valid languages are 0 to 58, and any other int throws
     * ArrayIndexOutOfBoundsException. Inserting a code shifts every later index, so the constants
     * would have to shift with it.
     */
    private static final String[] CODES = {
        "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es", "et",
        "fa", "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja",
        "ka", "kn", "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl", "pt", "ro", "ru",
        "sk", "sl", "sq", "sv", "sw", "ta", "te", "th", "tl", "tr", "uk", "ur", "vi", "zh"
    };

    private FirebaseTranslateLanguage() {}

    /** Returns every supported language, in order. */
    public static Set<Integer> getAllLanguages() {
        // The LinkedHashSet keeps the ascending order, 0 through 58.
        Set<Integer> languages = new LinkedHashSet<>();
        for (int language = 0; language < CODES.length; language++) {
            languages.add(language);
        }
        return languages;
    }

    /** Returns the BCP-47 code of the language, such as "en". */
    public static String languageCodeForLanguage(int language) {
        return CODES[language];
    }

    /** Returns the name of the language's translate model: its language code. */
    public static String modelNameForLanguage(int language) {
        return languageCodeForLanguage(language);
    }
}
