/*
 * A fragment with no behaviour of its own, used here only to hold the nested callback.
 */
package com.zalvebex.declaree.fragments;

import androidx.fragment.app.Fragment;

/**
 * Only its UpdateAmount callback is used: the trip fragments ask their host to recompute the
 * report total after their lists change.
 */
public class DailyExpensesFrag extends Fragment {

    public interface UpdateAmount {
        /**
         * Receives the recomputed amount as a double.
         */
        void updateamount(double amount);
    }
}
