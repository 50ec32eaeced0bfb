/*
 * Packs a sync failure into a JSON object and posts it through CustomerHttpClientCall's API with
 * the stored authorization and the selected organization. The status code is only written to the
 * debug log, and any failure is printed and swallowed, so callers never get an exception.
 */
package com.zalvebex.declaree.sync;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.zalvebex.declaree.activity.CustomerHttpClientCall;
import com.zalvebex.declaree.util.Preferences;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sends the server an error log of a failed sync: the server's answer, its code, the kind and id of
 * the object, and the object as JSON. Blocks, so it is called off the main thread.
 */
public class PostErrorLog {

    public static void postErrorLogToServer(Context context, String error, int code, String type, Long id, String data) {
        JsonObject log = new JsonObject();
        log.addProperty("error", error);
        log.addProperty("code", code);
        log.addProperty("type", type);
        // addProperty writes a JSON null for a null id or string, so the log is still sent.
        log.addProperty("object_id", id);
        log.addProperty("data", data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), log.toString());
        try {
            int answer = CustomerHttpClientCall.getApi(context).postErrorLog(Preferences.getUserAuthorization(context),
                    Preferences.getSelectedOrganization(context), body).execute().code();
            Log.d("PostErrorLog", type + " " + id + " logged: " + answer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
