/*
 * Wraps a list of feature values fixed at construction; getFeatures returns that same list, not a
 * copy.
 */
package com.zalvebex.declaree.pojo;

import java.util.ArrayList;

/**
 * One model feature's values, one per amount of a receipt.
 */
public class MainFeatures {
    private final ArrayList<Double> features;

    public MainFeatures(ArrayList<Double> features) {
        this.features = features;
    }

    public ArrayList<Double> getFeatures() {
        return features;
    }
}
