package com.zalvebex.declaree.util;

import com.google.gson.Gson;

public class Constants {

    // Sync: bundle key naming the sync task an error alert comes from.
    public static final String SYNC_ALERT_INTENT = "sync_alert_intent";

    public static String convertObjectToJsonString(Object object) {
        return new Gson().toJson(object);
    }

    // Receipt scanning
    /** ScanCamera's MODE for an image picked from storage (0 is the camera). */
    public static final int PICK_IMAGE = 1;
}
