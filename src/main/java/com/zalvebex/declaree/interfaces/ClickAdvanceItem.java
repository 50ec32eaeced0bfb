/*
 * Single-method callback for a tap on an advance row.
 */
package com.zalvebex.declaree.interfaces;

/**
 * Tap on a row of the advances list; the id is the advance's local id.
 */
public interface ClickAdvanceItem {
    void onAdvanceItemClick(String id);
}
