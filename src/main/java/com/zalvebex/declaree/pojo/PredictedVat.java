/*
 * Immutable record of a found abbreviation's text with its start and end offsets, all set by the
 * constructor alone.
 */
package com.zalvebex.declaree.pojo;

/**
 * A VAT abbreviation found on a receipt, with its first and last character offsets.
 */
public class PredictedVat {
    private final String text;
    private final int start;
    private final int end;

    public PredictedVat(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }

    public String getText() {
        return text;
    }

    public int getStart() {
        return start;
    }
}
