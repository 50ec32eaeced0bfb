// Stand-in for firebase-ml-common's FirebaseLocalModel (the artifact is not served): a model
// shipped with the app, known by its name.
package com.google.firebase.ml.common.modeldownload;

public class FirebaseLocalModel {
    private final String modelName;

    protected FirebaseLocalModel(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }
}
