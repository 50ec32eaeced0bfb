/*
 * Error codes set on CallStats; its builder defaults to NO_ERROR.
 */
package com.google.android.gms.internal.firebase_ml_naturallanguage_translate;

/**
 * Error codes of a logged call.
 */
public enum ErrorCode {
    NO_ERROR,
    UNKNOWN_ERROR
}
