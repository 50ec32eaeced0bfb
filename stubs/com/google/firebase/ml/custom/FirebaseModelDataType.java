// Stand-in for firebase-ml-model-interpreter's FirebaseModelDataType (the artifact is not
// served): element types of model inputs and outputs.
package com.google.firebase.ml.custom;

public class FirebaseModelDataType {
    public static final int FLOAT32 = 1;
}
