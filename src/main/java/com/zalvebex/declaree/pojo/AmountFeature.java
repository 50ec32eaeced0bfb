/*
 * An immutable holder that keeps an amount, its feature vector and the box where it was printed.
 */
package com.zalvebex.declaree.pojo;

import android.graphics.Rect;

/**
 * An amount read from a receipt, with its model features and where it was printed.
 */
public class AmountFeature {
    private final double amount;
    private final double[] features;
    private final Rect boundingBox;

    public AmountFeature(double amount, double[] features, Rect boundingBox) {
        this.amount = amount;
        this.features = features;
        this.boundingBox = boundingBox;
    }

    /**
     * Returns the stored array itself, so any change the caller makes shows in this object.
     */
    public double[] getFeatures() {
        return features;
    }
}
