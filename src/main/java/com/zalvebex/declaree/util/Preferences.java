/*
 * Keeps the app's stored values in one private SharedPreferences file. Getters read it each time,
 * and setters save with apply(), which changes memory at once and writes to disk in the
 * background, so a get right after a set already sees the new value.
 */
package com.zalvebex.declaree.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored choices: the selected organization and the signed-in user.
 */
public class Preferences {

    private static final String PREFERENCES = "preferences";
    private static final String SELECTED_ORGANIZATION = "selected_organization";
    private static final String CURRENT_USER = "current_user";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static long getSelectedOrganization(Context context) {
        // 0 when no organization was chosen; Helper and PostErrorLog pass it on as it is.
        return get(context).getLong(SELECTED_ORGANIZATION, 0);
    }

    public static void setSelectedOrganization(Context context, long organizationId) {
        get(context).edit().putLong(SELECTED_ORGANIZATION, organizationId).apply();
    }

    public static long getCurrentUser(Context context) {
        // 0 when no user is stored.
        return get(context).getLong(CURRENT_USER, 0);
    }

    public static void setCurrentUser(Context context, long userId) {
        get(context).edit().putLong(CURRENT_USER, userId).apply();
    }

    // Sync: the Authorization header of every server call and the server's base address.
    public static String getUserAuthorization(Context context) {
        // The keys from here on are literals, so a getter and its setter must spell the key alike.
        return get(context).getString("user_authorization", "");
    }

    public static void setUserAuthorization(Context context, String authorization) {
        get(context).edit().putString("user_authorization", authorization).apply();
    }

    /** Base address of the server, ending with "/". */
    public static String getServerAddress(Context context) {
        // The default applies until setServerAddress stores another address; a stored address
        // should keep the trailing "/".
        return get(context).getString("server_address", "http://localhost:8080/");
    }

    public static void setServerAddress(Context context, String address) {
        get(context).edit().putString("server_address", address).apply();
    }

    // Receipt scanning
    /**
     * Whether a scanned or picked receipt is read by OCR; on unless the user turned it off.
     */
    public static boolean getOCRProcessing(Context context) {
        // Read under the key "ocr_processing"; when it is absent, it gives true.
        return get(context).getBoolean("ocr_processing", true);
    }

    /**
     * Automatic capture (true, the default) or manual capture with the button.
     */
    public static boolean getScanning(Context context) {
        return get(context).getBoolean("scanning", true);
    }

    public static void setScanning(Context context, boolean automatic) {
        get(context).edit().putBoolean("scanning", automatic).apply();
    }
}
