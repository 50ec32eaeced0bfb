package com.zalvebex.declaree.util;

public class Constants {
    // Receipt scanning
    /** ScanCamera's MODE for an image picked from storage (0 is the camera). */
    public static final int PICK_IMAGE = 1;
}
