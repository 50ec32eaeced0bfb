// Stand-in for firebase-ml-model-interpreter's FirebaseModelInputOutputOptions (the artifact is
// not served): type and shape of each model input and output.
package com.google.firebase.ml.custom;

import com.google.firebase.ml.common.FirebaseMLException;

public class FirebaseModelInputOutputOptions {
    final int[] inputDims;
    final int[] outputDims;

    private FirebaseModelInputOutputOptions(int[] inputDims, int[] outputDims) {
        this.inputDims = inputDims;
        this.outputDims = outputDims;
    }

    public static class Builder {
        private int[] inputDims;
        private int[] outputDims;

        public Builder setInputFormat(int index, int type, int[] dims) throws FirebaseMLException {
            inputDims = checked(index, type, dims);
            return this;
        }

        public Builder setOutputFormat(int index, int type, int[] dims) throws FirebaseMLException {
            outputDims = checked(index, type, dims);
            return this;
        }

        private static int[] checked(int index, int type, int[] dims) throws FirebaseMLException {
            if (index != 0 || type != FirebaseModelDataType.FLOAT32 || dims.length != 2) {
                throw new FirebaseMLException("Only one float32 matrix in and out is supported", FirebaseModelInterpreter.INVALID_ARGUMENT);
            }
            return dims;
        }

        public FirebaseModelInputOutputOptions build() {
            return new FirebaseModelInputOutputOptions(inputDims, outputDims);
        }
    }
}
