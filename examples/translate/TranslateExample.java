/*
 * Runs the translate library end to end under Robolectric. It initializes a FirebaseApp and gets a
 * German-to-French translator from the app's InstanceMap. It then downloads the models and
 * translates two phrases. Finally it lists the available models, deletes the French model and
 * lists them again. Every library call returns a Task, and await drives the paused main looper
 * until that task completes, so each step finishes before the next starts.
 */
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateLanguage;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateModelManager;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateRemoteModel;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslatorOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The translate library as a caller uses it, run under Robolectric (the phone):
 * mvn -q test -Ptranslate-example
 */
@RunWith(RobolectricTestRunner.class)
public class TranslateExample {

    @Test
    public void run() throws Exception {
        // Must run before FirebaseApp.getInstance and any component lookup below, which all use
        // this default app.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setApiKey("example-key").setProjectId("example").build());

        FirebaseTranslatorOptions options = new FirebaseTranslatorOptions.Builder()
                .setSourceLanguage(FirebaseTranslateLanguage.DE)
                .setTargetLanguage(FirebaseTranslateLanguage.FR)
                .build();
        // The translator comes from the app's InstanceMap component, looked up by the options
        // object.
        FirebaseTranslator translator =
                FirebaseApp.getInstance().get(FirebaseTranslator.InstanceMap.class).get(options);

        // The models are downloaded before the first translate call.
        await(translator.downloadModelIfNeeded());
        System.out.println("Models downloaded for " + options.getSourceLanguageCode() + " -> "
                + options.getTargetLanguageCode());
        for (String text : new String[] {"Guten Morgen", "Die Rechnung, bitte"}) {
            System.out.println("Translated \"" + text + "\": " + await(translator.translate(text)));
        }

        FirebaseTranslateModelManager modelManager = FirebaseTranslateModelManager.getInstance();
        printModels("Available models:", await(modelManager.getAvailableModels(FirebaseApp.getInstance())));
        FirebaseTranslateRemoteModel french =
                new FirebaseTranslateRemoteModel.Builder(FirebaseTranslateLanguage.FR).build();
        // Deletes only the French model, so the second listing shows how the first changed.
        await(modelManager.deleteDownloadedModel(french));
        System.out.println("Deleted model " + french.getLanguageCode());
        printModels("Available models:", await(modelManager.getAvailableModels(FirebaseApp.getInstance())));
        translator.close();
    }

    /**
     * Prints the title and the models' codes on one line, for example "Available models: de fr".
     */
    private static void printModels(String title, Iterable<FirebaseTranslateRemoteModel> models) {
        StringBuilder line = new StringBuilder(title);
        for (FirebaseTranslateRemoteModel model : models) {
            line.append(' ').append(model.getLanguageCode());
        }
        System.out.println(line);
    }

    /** Waits for a task while the main looper runs (on a phone it runs by itself). */
    private static <T> T await(Task<T> task) throws Exception {
        // Idling the main looper runs callbacks posted to the main thread, and the short sleep
        // gives the library's own threads time to work, until the task reports complete.
        while (!task.isComplete()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs whatever the completion itself posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        if (!task.isSuccessful()) {
            // Rethrows the task's own exception, so a failed step stops run with that cause.
            throw task.getException();
        }
        return task.getResult();
    }
}
