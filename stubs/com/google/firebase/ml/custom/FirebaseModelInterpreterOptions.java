// Stand-in for firebase-ml-model-interpreter's FirebaseModelInterpreterOptions (the artifact is
// not served): which model an interpreter runs.
package com.google.firebase.ml.custom;

public class FirebaseModelInterpreterOptions {
    final FirebaseCustomLocalModel localModel;

    private FirebaseModelInterpreterOptions(FirebaseCustomLocalModel localModel) {
        this.localModel = localModel;
    }

    public static class Builder {
        private final FirebaseCustomLocalModel localModel;

        public Builder(FirebaseCustomLocalModel localModel) {
            this.localModel = localModel;
        }

        public FirebaseModelInterpreterOptions build() {
            return new FirebaseModelInterpreterOptions(localModel);
        }
    }
}
