/*
 * A continuation that pairs each model with the Boolean at the same index in a list result.
 */
package com.google.firebase.ml.naturallanguage.translate;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Turns the per-model "is available" results into the set of available models. The i-th result
 * belongs to the i-th model.
 */
final class AvailableModels implements Continuation<List<Object>, Set<FirebaseTranslateRemoteModel>> {
    private final List<FirebaseTranslateRemoteModel> models;

    AvailableModels(List<FirebaseTranslateRemoteModel> models) {
        this.models = models;
    }

    @Override
    public Set<FirebaseTranslateRemoteModel> then(Task<List<Object>> task) {
        // getResult throws when the task failed, which makes the continuation's task fail as well.
        List<Object> available = task.getResult();
        Set<FirebaseTranslateRemoteModel> availableModels = new LinkedHashSet<>();
        for (int i = 0; i < models.size(); i++) {
            // Unboxes the result, so a null entry throws. For example, models [de, fr] with
            // results [true, false] give {de}, and the LinkedHashSet keeps the models' order.
            if ((Boolean) available.get(i)) {
                availableModels.add(models.get(i));
            }
        }
        return availableModels;
    }
}
