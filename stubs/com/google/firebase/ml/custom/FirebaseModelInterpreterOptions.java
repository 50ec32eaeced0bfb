// Stand-in for firebase-ml-model-interpreter's FirebaseModelInterpreterOptions (the artifact is
// not served): which model an interpreter runs.
package com.google.firebase.ml.custom;

public class FirebaseModelInterpreterOptions {
    private FirebaseModelInterpreterOptions() {
    }

    public static class Builder {

        /**
         * Drops the model, unlike the library.
         */
        public Builder(FirebaseCustomLocalModel localModel) {
        }

        public FirebaseModelInterpreterOptions build() {
            return new FirebaseModelInterpreterOptions();
        }
    }
}
