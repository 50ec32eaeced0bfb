/*
 * Lists allowance expenses with AdapterAdvance.RowHolder, so the rows look like advance rows;
 * unlike AdapterAdvance, it sets no click listener.
 */
package com.zalvebex.declaree.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvebex.declaree.R;
import com.zalvebex.declaree.pojo.Expense;

import java.util.ArrayList;

/**
 * Rows of a trip's daily allowance expenses, showing the value after components when it is set.
 */
public class AdapterAllowance extends RecyclerView.Adapter<AdapterAdvance.RowHolder> {
    private final ArrayList<Expense> expenses;
    private final Context context;

    public AdapterAllowance(ArrayList<Expense> expenses, Context context) {
        this.expenses = expenses;
        this.context = context;
    }

    @Override
    public AdapterAdvance.RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdapterAdvance.RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trip_row, parent, false));
    }

    @Override
    public void onBindViewHolder(AdapterAdvance.RowHolder holder, int position) {
        Expense expense = expenses.get(position);
        // Example: value 35 shows 35; a value of 0 or null falls back to the amount, and a null
        // amount then shows as 0 through bind.
        Double value = expense.getValue() != null && expense.getValue() != 0 ? expense.getValue() : expense.getAmount();
        holder.bind(context, expense.getDescription(), expense.getExpense_date(), expense.getCurrency(), value);
    }

    @Override
    public int getItemCount() {
        return expenses.size();
    }
}
