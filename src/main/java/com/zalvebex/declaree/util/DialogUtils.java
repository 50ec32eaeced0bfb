/*
 * Keeps at most one progress dialog in a static field. launchProgress closes the current one
 * before showing a new non-cancelable one, and exitProgress does nothing when none is open.
 */
package com.zalvebex.declaree.util;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogUtils {
    private static ProgressDialog progressDialog;

    /**
     * Shows a progress dialog with the message, in place of one still showing.
     */
    public static void launchProgress(Context context, String message) {
        exitProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void exitProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
