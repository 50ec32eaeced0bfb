/*
 * An image button subclass with only the two-argument constructor used when a layout is inflated,
 * so creating one in code needs an AttributeSet argument, which may be null.
 */
package com.zalvebex.declaree.customViews.fab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Round add button of the trip lists; its colour comes from the background tint.
 */
public class CustomFabButtons extends AppCompatImageButton {

    public CustomFabButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
