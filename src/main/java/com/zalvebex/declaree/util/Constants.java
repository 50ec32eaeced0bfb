/*
 * Gathers shared keys and mode and type codes with two helpers: a JSON serializer that uses a
 * fresh default Gson, and a lookup of expense status names in the expense_status array.
 */
package com.zalvebex.declaree.util;

import android.content.Context;

import com.google.gson.Gson;
import com.zalvebex.declaree.R;

public class Constants {

    // Sync: bundle key naming the sync task an error alert comes from.
    public static final String SYNC_ALERT_INTENT = "sync_alert_intent";

    /**
     * Default Gson leaves out null fields and skips transient ones.
     */
    public static String convertObjectToJsonString(Object object) {
        return new Gson().toJson(object);
    }

    // Receipt scanning
    /** ScanCamera's MODE for an image picked from storage (0 is the camera). */
    public static final int PICK_IMAGE = 1;
    // Trip screens: AdvanceViewAct modes, allowance component types, expense status names.
    public static final int ADD_ADVANCE = 1;
    public static final int VIEW_ADVANCE = 2;
    public static final int ALLOWANCE = 0;
    public static final int ADDITION = 1;
    public static final int DEDUCTION = 2;

    /** Name of an expense status (0 open ... 6 draft); "" for another value. */
    public static String getExpenseStatus(Context context, Integer status) {
        String[] names = context.getResources().getStringArray(R.array.expense_status);
        // Null, negative or too large statuses give "" instead of throwing; with seven names, 7
        // gives "".
        return status != null && status >= 0 && status < names.length ? names[status] : "";
    }
}
