package com.zalvebex.declaree.util;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;

public class Utils {

    /**
     * True when the object exists and holds at least one key.
     */
    public static boolean isJsonObjectNotEmpty(JSONObject jsonObject) {
        return jsonObject != null && jsonObject.length() > 0;
    }

    // Sync: set while PostNewExpense runs; the sync log file.
    public static boolean POST_NEW_EXPENSE = false;

    /**
     * Appends text to the sync log in the app's files folder. Failures are only printed.
     */
    public static void writeLogToFiles(Context context, String text) {
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), "sync_log.txt"), true)) {
            writer.write(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
