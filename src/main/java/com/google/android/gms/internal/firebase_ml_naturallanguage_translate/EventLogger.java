/*
 * Writes each event at info level as the event name followed by the event builder's text.
 */
package com.google.android.gms.internal.firebase_ml_naturallanguage_translate;

import android.util.Log;

/**
 * Logs the translate library's events to the Android log, under the tag below.
 */
public class EventLogger {
    static final String TAG = "MLKitTranslate";

    public void log(LogRecords.Event.Builder event, EventName eventName) {
        Log.i(TAG, eventName + " " + event);
    }
}
