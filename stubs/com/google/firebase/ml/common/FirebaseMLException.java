// Stand-in for firebase-ml-common's FirebaseMLException (the artifact is not served): an ML Kit
// error carrying one of the codes below.
package com.google.firebase.ml.common;

import com.google.firebase.FirebaseException;

public class FirebaseMLException extends FirebaseException {
    public static final int NOT_FOUND = 5;
    public static final int INTERNAL = 13;

    private final int code;

    public FirebaseMLException(String message, int code) {
        super(message);
        this.code = code;
    }

    public FirebaseMLException(String message, int code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
