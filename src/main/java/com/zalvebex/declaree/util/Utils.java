/*
 * Static helpers for sync, receipt scanning and the trip screens: JSON and null checks, an
 * append-only sync log, bitmap conversion, Crashlytics and toast shortcuts, locale and currency
 * number formats, and severity icons. It also holds mutable static state (POST_NEW_EXPENSE,
 * ocrModule, context) that other code sets and reads.
 */
package com.zalvebex.declaree.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.crashlytics.android.Crashlytics;
import com.zalvebex.declaree.R;

import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.text.NumberFormat;
import java.util.Currency;

public class Utils {

    /**
     * True when the object exists and holds at least one key.
     */
    public static boolean isJsonObjectNotEmpty(JSONObject jsonObject) {
        // length() counts keys, so {} gives false just as null does.
        return jsonObject != null && jsonObject.length() > 0;
    }

    // Sync: set while PostNewExpense runs; the sync log file.
    public static boolean POST_NEW_EXPENSE = false;

    /**
     * Appends text to the sync log in the app's files folder. Failures are only printed.
     */
    public static void writeLogToFiles(Context context, String text) {
        // Append mode adds each call's text to the end; try-with-resources closes the file even
        // when the write fails.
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
        // The drawable's own bitmap comes back, not a copy, so changing or recycling the result
        // affects the drawable too.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables such as colors report -1 as their intrinsic size; max(1, ...) makes a 1×1
        // bitmap there instead of createBitmap throwing.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds cover the whole bitmap so that draw fills it.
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

    // Trip screens: the screen that shows dialogs for events (set by TripViewAct), toasts,
    // backgrounds, amounts and expense type icons.
    public static Context context;

    public static void showToastMsgShort(Context context, int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void setupBackgroundColor(View view) {
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.background));
    }

    public static boolean isObjNotNull(Object object) {
        return object != null;
    }

    /** Number format of the device's language. */
    public static NumberFormat getNumberFormat(Context context) {
        // Configuration.getLocales needs API 24 and the first of the user's locales is used; each
        // call returns a new format, so setDecimal can change it without affecting other callers.
        return NumberFormat.getNumberInstance(context.getResources().getConfiguration().getLocales().get(0));
    }

    /** Gives the format the currency's number of decimals (2 when the code is unknown). */
    public static NumberFormat setDecimal(String currencyCode, NumberFormat numberFormat) {
        int digits = 2;
        try {
            // An unknown code throws IllegalArgumentException and null throws
            // NullPointerException; both land in the catch and keep 2. E.g. "EUR" gives 2 and
            // "JPY" gives 0.
            digits = Currency.getInstance(currencyCode).getDefaultFractionDigits();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Minimum and maximum are equal, so every amount shows exactly that many decimals, padded
        // with zeros or rounded; the same format object is changed and returned.
        numberFormat.setMinimumFractionDigits(digits);
        numberFormat.setMaximumFractionDigits(digits);
        return numberFormat;
    }

    public static void setImageResourceCar(ImageView imageView, int severity) {
        setImageBySeverity(imageView, severity, R.drawable.icon_car, R.drawable.icon_car_warning, R.drawable.icon_car_error);
    }

    public static void setImageResourceCompensation(ImageView imageView, int severity) {
        setImageBySeverity(imageView, severity, R.drawable.icon_compensation, R.drawable.icon_compensation_warning, R.drawable.icon_compensation_error);
    }

    public static void setImageResourceCompany(ImageView imageView, int severity) {
        setImageBySeverity(imageView, severity, R.drawable.icon_company, R.drawable.icon_company_warning, R.drawable.icon_company_error);
    }

    public static void setImageResourceExpense(ImageView imageView, int severity) {
        setImageBySeverity(imageView, severity, R.drawable.icon_expense, R.drawable.icon_expense_warning, R.drawable.icon_expense_error);
    }

    /** Violation severity 0: plain icon, 1: warning, 2 and up: error. */
    private static void setImageBySeverity(ImageView imageView, int severity, int plain, int warning, int error) {
        // E.g. severity 1 shows the warning icon, 3 the error icon and -1 the plain one.
        imageView.setImageResource(severity <= 0 ? plain : severity == 1 ? warning : error);
    }
}
