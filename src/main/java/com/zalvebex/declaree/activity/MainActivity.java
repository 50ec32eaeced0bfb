package com.zalvebex.declaree.activity;

/**
 * Holds the app's primary colour, which the screens use to tint their buttons.
 */
public class MainActivity {
    public static int colorPrimary;
}
