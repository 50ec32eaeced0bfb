package com.zalvebex.declaree.util;

import android.content.Context;
import android.preference.PreferenceManager;

public class Preferences {

    // Receipt scanning
    /**
     * Whether a scanned or picked receipt is read by OCR; on unless the user turned it off.
     */
    public static boolean getOCRProcessing(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("ocr_processing", true);
    }

    /**
     * Automatic capture (true, the default) or manual capture with the button.
     */
    public static boolean getScanning(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("scanning", true);
    }

    public static void setScanning(Context context, boolean automatic) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("scanning", automatic).apply();
    }
}
