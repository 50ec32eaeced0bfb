// Stand-in for firebase-ml-model-interpreter's FirebaseModelInputs (the artifact is not served):
// the input arrays of one model run.
package com.google.firebase.ml.custom;

import com.google.firebase.ml.common.FirebaseMLException;

import java.util.ArrayList;
import java.util.List;

public class FirebaseModelInputs {
    final List<Object> inputs;

    private FirebaseModelInputs(List<Object> inputs) {
        this.inputs = inputs;
    }

    public static class Builder {
        private final List<Object> inputs = new ArrayList<>();

        public Builder add(Object input) throws FirebaseMLException {
            inputs.add(input);
            return this;
        }

        public FirebaseModelInputs build() {
            return new FirebaseModelInputs(inputs);
        }
    }
}
