package com.zalvebex.declaree.util;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base class of the app's screens.
 */
public class DeclareeAppCompactActivity extends AppCompatActivity {
}
