// Stand-in for firebase-ml-common's BaseModel (the artifact is not served): the models Firebase
// itself provides.
package com.google.firebase.ml.common.modeldownload;

public enum BaseModel {
    TRANSLATE
}
