/*
 * Robolectric tests of on-device translation. A translator fails before its model is downloaded
 * and works after; the model manager registers, downloads, lists and deletes models; options and
 * remote models compare by language. Every test starts from a freshly initialised FirebaseApp.
 * done waits for asynchronous Tasks by driving the main looper, and events joins the logged
 * MLKitTranslate messages so that one regular expression can check their order.
 */
package com.google.firebase.ml.naturallanguage.translate;

import static com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateLanguage.DE;
import static com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateLanguage.EN;
import static com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateLanguage.FR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.ml.naturallanguage.translate.internal.TranslateJni;
import com.google.firebase.ml.naturallanguage.translate.internal.ModelStorage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTranslateTest {
    private FirebaseApp app;

    @Before
    public void setUp() {
        // Clearing earlier instances lets initializeApp register the default app again in each
        // test; a second default initialisation would otherwise throw.
        FirebaseApp.clearInstancesForTest();
        app = FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setApiKey("key").setProjectId("test").build());
    }

    /** Waits for the task, running the main looper (where listeners and continuations run). */
    private static <T> Task<T> done(Task<T> task) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, before the assertion below fails.
        for (int i = 0; i < 500 && !task.isComplete(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle runs the listeners of a task that completed during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("task did not complete", task.isComplete());
        return task;
    }

    private static String events() {
        // Joining with newlines, with (?s) in the patterns, lets a single regex span the events in
        // order.
        return ShadowLog.getLogsForTag("MLKitTranslate").stream().map(l -> l.msg).collect(Collectors.joining("\n"));
    }

    private static FirebaseTranslateRemoteModel model(int language) {
        return new FirebaseTranslateRemoteModel.Builder(language).build();
    }

    @Test
    public void translatesOnceItsModelsAreDownloaded() throws Exception {
        FirebaseTranslator translator = app.get(FirebaseTranslator.InstanceMap.class).get(
                new FirebaseTranslatorOptions.Builder().setSourceLanguage(DE).setTargetLanguage(EN).build());

        // With no model downloaded the load fails, with TranslateJni.LoadError as the cause. The
        // events show create, load and translate in that order, and outputLength is -1 because
        // there is no output.
        Task<String> missing = done(translator.translate("Hallo"));
        assertTrue(missing.getException().getCause() instanceof TranslateJni.LoadError);
        assertTrue(events(), events().matches("(?s)ON_DEVICE_TRANSLATOR_CREATE .*sourceLanguage=de, targetLanguage=en.*"
                + "ON_DEVICE_TRANSLATOR_LOAD .*errorCode=UNKNOWN_ERROR.*loadErrorCode=1.*"
                + "ON_DEVICE_TRANSLATOR_TRANSLATE .*errorCode=UNKNOWN_ERROR.*inputLength=5, outputLength=-1, loadErrorCode=1.*"));

        // The translator's download fetches whatever its language pair still lacks.
        assertTrue(done(translator.downloadModelIfNeeded()).isSuccessful());
        // English comes with the engine: only the German model is downloaded.
        assertEquals(Arrays.asList("COM.GOOGLE.BASE_TRANSLATE:de"), Arrays.asList(ModelStorage.folder(app).list()));

        // Example: "Hallo" (length 5) becomes "[en] Hallo" (length 10), which are the lengths the
        // following event check expects.
        assertEquals("[en] Hallo", done(translator.translate("Hallo")).getResult());
        // The leading (?s).* skips over the failed events logged earlier.
        assertTrue(events(), events().matches("(?s).*ON_DEVICE_TRANSLATOR_LOAD .*errorCode=NO_ERROR.*"
                + "ON_DEVICE_TRANSLATOR_TRANSLATE .*errorCode=NO_ERROR.*inputLength=5, outputLength=10.*"));
    }

    @Test
    public void modelManagerDownloadsListsAndDeletesModels() throws Exception {
        FirebaseTranslateModelManager manager = FirebaseTranslateModelManager.getInstance();
        // Each model built checks the plugin, registered once, which takes in each model once.
        assertTrue(manager.registerRemoteModel(model(FR)));
        // Registering French a second time returns false, and so does English.
        assertEquals(false, manager.registerRemoteModel(model(FR)));
        assertEquals(false, manager.registerRemoteModel(model(EN)));
        assertTrue(done(manager.downloadRemoteModelIfNeeded(model(DE))).isSuccessful());
        // English is listed without a download, so the set holds the downloaded German model and
        // English.
        assertEquals(new HashSet<>(Arrays.asList(model(DE), model(EN))), done(manager.getAvailableModels(app)).getResult());

        done(manager.deleteDownloadedModel(model(DE)));
        // Once German is deleted, only English remains.
        assertEquals(new HashSet<>(Arrays.asList(model(EN))), done(manager.getAvailableModels(app)).getResult());
    }

    @Test
    public void optionsAndModelsCompareByLanguage() {
        FirebaseTranslatorOptions options =
                new FirebaseTranslatorOptions.Builder().setSourceLanguage(FR).setTargetLanguage(DE).build();
        FirebaseTranslatorOptions same =
                new FirebaseTranslatorOptions.Builder().setSourceLanguage(FR).setTargetLanguage(DE).build();
        // Options are equal, and hash alike, when source and target match; swapping the two makes
        // them differ.
        assertEquals(options, same);
        assertEquals(options.hashCode(), same.hashCode());
        assertNotEquals(options, new FirebaseTranslatorOptions.Builder().setSourceLanguage(DE).setTargetLanguage(FR).build());
        assertEquals("fr", options.getSourceLanguageCode());
        assertEquals("de", options.getTargetLanguageCode());
        // Building without a target language throws a NullPointerException.
        assertThrows(NullPointerException.class, () -> new FirebaseTranslatorOptions.Builder().setSourceLanguage(FR).build());

        FirebaseTranslateRemoteModel french = model(FR);
        assertEquals("fr", french.getModelNameForBackend());
        // The persisted name puts COM.GOOGLE.BASE_TRANSLATE: before the backend name, the same
        // form as the folder entry checked after a download.
        assertEquals("COM.GOOGLE.BASE_TRANSLATE:fr", french.getUniqueModelNameForPersist());
        assertEquals(french, model(FR));
        assertEquals(french.hashCode(), model(FR).hashCode());
        assertNotEquals(french, model(DE));
    }
}
