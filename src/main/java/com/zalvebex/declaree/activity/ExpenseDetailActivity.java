/*
 * Holds a static edit flag that any screen can set and read; being static, its value outlives any
 * one instance of this activity.
 */
package com.zalvebex.declaree.activity;

import com.zalvebex.declaree.util.DeclareeAppCompactActivity;

public class ExpenseDetailActivity extends DeclareeAppCompactActivity {
    /**
     * Set when the expense shown is being edited; a scan sets it on its way back.
     */
    public static boolean edit;
}
