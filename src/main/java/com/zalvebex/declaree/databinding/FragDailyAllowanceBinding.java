/*
 * Gives the daily allowance screen typed access to its list, its add button and its empty-state
 * layout, each looked up by id once when the binding is built.
 */
package com.zalvebex.declaree.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvebex.declaree.R;
import com.zalvebex.declaree.customViews.fab.CustomFabButtons;

/**
 * Views of layout frag_daily_allowance, found by id in the bound root.
 */
public class FragDailyAllowanceBinding extends ViewDataBinding {
    public final RecyclerView allowanceRecyclerview;
    public final CustomFabButtons fabAllowance;
    public final LinearLayout noContentAllowance;

    public FragDailyAllowanceBinding(View root) {
        super(root);
        allowanceRecyclerview = root.findViewById(R.id.allowance_recyclerview);
        fabAllowance = root.findViewById(R.id.fab_allowance);
        // The id noContent_allowance is spelled in mixed case; renaming it in the layout means
        // changing it here too.
        noContentAllowance = root.findViewById(R.id.noContent_allowance);
    }
}
