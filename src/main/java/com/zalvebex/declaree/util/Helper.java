package com.zalvebex.declaree.util;

import android.content.Context;

import com.zalvebex.declaree.pojo.Settings;

// Placeholder until the database layer's Helper is merged: no settings are stored yet.
public class Helper {

    public static Settings getSettings(Context context) {
        return null;
    }
}
