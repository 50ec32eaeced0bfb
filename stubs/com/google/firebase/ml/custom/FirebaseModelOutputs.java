// Stand-in for firebase-ml-model-interpreter's FirebaseModelOutputs (the artifact is not served):
// the output arrays of one model run.
package com.google.firebase.ml.custom;

import java.util.List;

public class FirebaseModelOutputs {
    private final List<Object> outputs;

    FirebaseModelOutputs(List<Object> outputs) {
        this.outputs = outputs;
    }

    @SuppressWarnings("unchecked")
    public <T> T getOutput(int index) {
        return (T) outputs.get(index);
    }
}
