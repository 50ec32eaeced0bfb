/*
 * Pins GridLayoutManager to one span and turns off predictive item animations, so RecyclerView
 * runs only simple change animations.
 */
package com.zalvebex.declaree.util;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * One-column grid without predictive item animations, so a list refilled in place and notified
 * with notifyDataSetChanged never animates against stale positions.
 */
public class NpaGridLayoutManager extends GridLayoutManager {

    public NpaGridLayoutManager(Context context) {
        super(context, 1);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
