// Stand-in for firebase-ml-model-interpreter's FirebaseModelInputOutputOptions (the artifact is
// not served): type and shape of each model input and output.
package com.google.firebase.ml.custom;

import com.google.firebase.ml.common.FirebaseMLException;

public class FirebaseModelInputOutputOptions {

    private FirebaseModelInputOutputOptions() {
    }

    public static class Builder {

        /**
         * Ignores the format, while the library records it for the run.
         */
        public Builder setInputFormat(int index, int type, int[] dims) throws FirebaseMLException {
            return this;
        }

        public Builder setOutputFormat(int index, int type, int[] dims) throws FirebaseMLException {
            return this;
        }

        public FirebaseModelInputOutputOptions build() {
            return new FirebaseModelInputOutputOptions();
        }
    }
}
