// Stand-in for firebase-ml-model-interpreter's FirebaseModelInterpreter (the artifact is not
// served, and nothing served runs the app's TensorFlow Lite model): scores each input row of
// features with a fixed weighted sum, squashed to 0..1 by the logistic function, and answers
// [1 - score, score] per row, so the same input always gets the same output.
package com.google.firebase.ml.custom;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.common.FirebaseMLException;

import java.util.Collections;

public class FirebaseModelInterpreter {
    /**
     * Per feature of a receipt amount, in the app's order: occurs most often, is the highest,
     * character surface relative to the largest, normalized surface, 1 / number of amounts, is not
     * zero, receipt has a total keyword, normalized and relative distance to the total line, equals
     * a VAT rate, is negative.
     */
    private static final float[] WEIGHTS = {1f, 2f, 1f, 0.5f, 0f, 1f, 0f, -0.5f, -1.5f, -1.5f, -2f};
    private static final float BIAS = -2f;

    private FirebaseModelInterpreter() {
    }

    /**
     * Ignores the options, so no model file is read, while the library loads the named model here.
     */
    public static FirebaseModelInterpreter getInstance(FirebaseModelInterpreterOptions options) throws FirebaseMLException {
        return new FirebaseModelInterpreter();
    }

    public Task<FirebaseModelOutputs> run(FirebaseModelInputs inputs, FirebaseModelInputOutputOptions options) {
        // Reads only the first input and ignores the options, while the library feeds every input
        // to the model.
        float[][] rows = (float[][]) inputs.inputs.get(0);
        float[][] output = new float[rows.length][2];
        for (int i = 0; i < rows.length; i++) {
            float sum = BIAS;
            for (int j = 0; j < WEIGHTS.length; j++) sum += WEIGHTS[j] * rows[i][j];
            float score = (float) (1 / (1 + Math.exp(-sum)));
            output[i][0] = 1 - score;
            output[i][1] = score;
        }
        return Tasks.forResult(new FirebaseModelOutputs(Collections.singletonList(output)));
    }
}
