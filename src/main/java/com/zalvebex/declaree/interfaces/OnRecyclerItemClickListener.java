/*
 * Callback for a tap on a list row, given the row's adapter position.
 */
package com.zalvebex.declaree.interfaces;

public interface OnRecyclerItemClickListener {
    void onItemClick(int position);
}
