// Stand-in for firebase-ml-common's FirebaseMLException (the artifact is not served): an ML Kit
// error carrying one of the codes below.
package com.google.firebase.ml.common;

import com.google.firebase.FirebaseException;

public class FirebaseMLException extends FirebaseException {
    private final int code;

    public FirebaseMLException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
