/*
 * Names passed to EventLogger.log, where they are printed before the event.
 */
package com.google.android.gms.internal.firebase_ml_naturallanguage_translate;

/**
 * Names of the events the translate library logs.
 */
public enum EventName {
    ON_DEVICE_TRANSLATOR_CREATE,
    ON_DEVICE_TRANSLATOR_LOAD,
    ON_DEVICE_TRANSLATOR_TRANSLATE
}
