/*
 * Restarts the app by starting its launcher activity as the root of a fresh task. It also shows a
 * non-cancelable dialog whose only button does that after a refused login.
 */
package com.zalvebex.declaree.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.zalvebex.declaree.R;

public class IntentUtil {

    /**
     * Starts the app's launcher screen in a new task, clearing the screens above it.
     */
    public static void restartApplication(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Null when the package has no launcher activity; then nothing starts.
        if (launch != null) {
            // makeRestartActivityTask adds the new-task and clear-task flags, so any context can
            // start it.
            context.startActivity(Intent.makeRestartActivityTask(launch.getComponent()));
        }
    }

    /**
     * Tells the user the stored login was refused; OK restarts the app.
     */
    public static void showWrongLoginDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.wrong_login_title)
                .setMessage(R.string.wrong_login_message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> restartApplication(context))
                .show();
    }
}
