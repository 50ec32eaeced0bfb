package com.zalvebex.declaree.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;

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

    // Receipt scanning
    /**
     * Whether the app reads receipts by on-device OCR at all.
     */
    public static boolean ocrModule = true;

    /**
     * The drawable's own bitmap, or the drawable drawn at its intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static void crashlyticsLog(String message) {
        Crashlytics.log(message);
    }

    public static void showToastMsg(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
