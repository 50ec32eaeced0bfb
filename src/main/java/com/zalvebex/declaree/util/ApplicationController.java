/*
 * Runs once per process before any screen. It stores the application context in the static
 * mainContext, initializes DeclareeRepo, which Helper's DeclareeRepo.getInstance calls rely on,
 * and caches the primary color in MainActivity.colorPrimary.
 */
package com.zalvebex.declaree.util;

import android.app.Application;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.zalvebex.declaree.R;
import com.zalvebex.declaree.activity.MainActivity;
import com.zalvebex.declaree.db_room.DeclareeRepo;

/**
 * The app's Application: keeps the application context for code that has none, and sets up the
 * database's repositories when the app starts.
 */
public class ApplicationController extends Application {

    public static Context mainContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mainContext = getApplicationContext();
        DeclareeRepo.init(this);
        MainActivity.colorPrimary = ContextCompat.getColor(this, R.color.colorPrimary);
    }
}
