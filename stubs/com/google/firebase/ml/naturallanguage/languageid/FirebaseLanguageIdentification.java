// Stand-in for firebase-ml-natural-language's language identification (the artifact is not
// served): hands the text on to optimaize's n-gram language detector, on a background thread;
// languages at confidence 0.01 or more, most likely first, or "und" when none.
package com.google.firebase.ml.naturallanguage.languageid;

import android.os.AsyncTask;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.optimaize.langdetect.DetectedLanguage;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;

import java.util.ArrayList;
import java.util.List;

public class FirebaseLanguageIdentification {
    private static LanguageDetector detector;

    public Task<List<IdentifiedLanguage>> identifyPossibleLanguages(String text) {
        return Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, () -> {
            List<IdentifiedLanguage> languages = new ArrayList<>();
            for (DetectedLanguage language : detector().getProbabilities(CommonTextObjectFactories.forDetectingOnLargeText().forText(text))) {
                languages.add(new IdentifiedLanguage(language.getLocale().getLanguage(), (float) language.getProbability()));
            }
            if (languages.isEmpty()) languages.add(new IdentifiedLanguage("und", 1f));
            return languages;
        });
    }

    private static synchronized LanguageDetector detector() throws java.io.IOException {
        if (detector == null) {
            detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                    .withProfiles(new LanguageProfileReader().readAllBuiltIn())
                    .probabilityThreshold(0.01)
                    .seed(1L)
                    .build();
        }
        return detector;
    }
}
