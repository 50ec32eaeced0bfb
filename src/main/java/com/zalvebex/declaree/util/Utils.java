package com.zalvebex.declaree.util;

import org.json.JSONObject;

public class Utils {

    /**
     * True when the object exists and holds at least one key.
     */
    public static boolean isJsonObjectNotEmpty(JSONObject jsonObject) {
        return jsonObject != null && jsonObject.length() > 0;
    }
}
