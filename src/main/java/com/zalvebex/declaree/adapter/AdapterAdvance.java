/*
 * Binds a list of advances to item_trip_row rows through RowHolder. AdapterAllowance uses the same
 * bind, so both trip lists format description, date and amount alike. Each row's click listener is
 * set when the row is bound and hands the advance's local id, as a string, to ClickAdvanceItem.
 */
package com.zalvebex.declaree.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvebex.declaree.R;
import com.zalvebex.declaree.interfaces.ClickAdvanceItem;
import com.zalvebex.declaree.pojo.Advances;
import com.zalvebex.declaree.util.DateUtil;
import com.zalvebex.declaree.util.Utils;

import java.util.ArrayList;
import java.util.Currency;

/**
 * Rows of a trip's advances; a tap hands the advance's local id to ClickAdvanceItem.
 */
public class AdapterAdvance extends RecyclerView.Adapter<AdapterAdvance.RowHolder> {
    /**
     * The list is not copied; getItemCount reads its current size.
     */
    private final ArrayList<Advances> advances;
    private final Context context;
    private final ClickAdvanceItem clickAdvanceItem;

    public AdapterAdvance(ArrayList<Advances> advances, Context context, ClickAdvanceItem clickAdvanceItem) {
        this.advances = advances;
        this.context = context;
        this.clickAdvanceItem = clickAdvanceItem;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trip_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // final so that the listener below captures this row's advance; the listener is replaced
        // on every rebind, so a recycled row reports its current advance.
        final Advances advance = advances.get(position);
        holder.bind(context, advance.getDescription(), advance.getDate(), advance.getCurrency(), advance.getAmount());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local id is sent as text, so 42 becomes "42".
                clickAdvanceItem.onAdvanceItemClick(String.valueOf(advance.getLocal_id()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return advances.size();
    }

    /**
     * One row of the trip lists: description (or "no description"), display date and amount.
     */
    public static class RowHolder extends RecyclerView.ViewHolder {
        final TextView tv_title, tv_date, tv_amount;

        public RowHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_row_title);
            tv_date = view.findViewById(R.id.tv_row_date);
            tv_amount = view.findViewById(R.id.tv_row_amount);
        }

        void bind(Context context, String description, String date, String currencyCode, Double amount) {
            // A null or empty description shows the no_description string.
            tv_title.setText(TextUtils.isEmpty(description) ? context.getString(R.string.no_description) : description);
            // Dates are stored as text and reformatted for display; an empty date shows blank.
            tv_date.setText(TextUtils.isEmpty(date) ? "" : DateUtil.formatToDisplayDate(date));
            // An empty currency falls back to EUR, for both the symbol and the decimals rule.
            String code = TextUtils.isEmpty(currencyCode) ? "EUR" : currencyCode;
            String symbol = code;
            try {
                // getInstance throws IllegalArgumentException for a code that is not ISO 4217, and
                // the row then shows the raw code; the symbol for a valid code depends on the
                // device locale.
                symbol = Currency.getInstance(code).getSymbol();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            tv_amount.setText(String.format("%s %s", symbol,
                    Utils.setDecimal(code, Utils.getNumberFormat(context)).format(amount == null ? 0 : amount)));
        }
    }
}
