/*
 * Keeps two selection sets in step with the adapter: selectedHashes in trip mode and selectedIds
 * otherwise. Each set is filled at start and then changed by the adapter's checkbox callbacks. The
 * running total lives in the adapter's static amount, which this screen sets in onCreate and on
 * select all; showTotal only formats it. Confirm walks the loaded expenses and links those in the
 * active set to the report.
 */
package com.zalvebex.declaree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvebex.declaree.R;
import com.zalvebex.declaree.adapter.ExpenseListAdapterNew;
import com.zalvebex.declaree.db_room.DeclareeRepo;
import com.zalvebex.declaree.interfaces.OnRecyclerItemClickListener;
import com.zalvebex.declaree.pojo.Expense;
import com.zalvebex.declaree.util.Helper;
import com.zalvebex.declaree.util.NpaGridLayoutManager;
import com.zalvebex.declaree.util.Preferences;
import com.zalvebex.declaree.util.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Picks expenses for report "report_id": the organization's expenses in selection mode (by hash
 * in trip mode, where all start selected; else by local id, starting from
 * "alreadySelectedExpenses"), with the running total. Confirm links the selected ones to the report.
 * Without "report_id" (the app's launcher) it lists every expense of the organization with its
 * report status, and a tap opens the row's report in TripViewAct.
 */
public class ExpenseListActivity extends AppCompatActivity implements ExpenseListAdapterNew.CheckBoxListener,
        OnRecyclerItemClickListener {
    /**
     * Used for selection only in trip mode, where it starts with every loaded expense's hash.
     */
    private final Set<String> selectedHashes = new HashSet<>();
    /**
     * Used outside trip mode; starts as alreadySelectedExpenses and follows the checkbox callbacks
     * by local id.
     */
    private final Set<Long> selectedIds = new HashSet<>();
    private ArrayList<Expense> expenses;
    private boolean trip;
    /**
     * Says what the next select all does: true means the adapter is about to clear, so the total
     * goes to 0. The first press clears, because trip mode starts with everything selected.
     */
    private boolean clearOnSelectAll = true;
    private TextView tv_total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_list);
        tv_total = findViewById(R.id.tv_total);
        trip = getIntent().getBooleanExtra("trip", false);
        // Whether the extra is present, not its value, picks the mode, so a report_id of 0 still
        // means selection mode.
        final boolean listMode = !getIntent().hasExtra("report_id");
        final long reportId = getIntent().getLongExtra("report_id", 0);
        // Gson returns null for a missing extra, so alreadySelected can be null, and each use
        // below checks for that.
        List<Long> alreadySelected = new Gson().fromJson(getIntent().getStringExtra("alreadySelectedExpenses"),
                new TypeToken<List<Long>>() {}.getType());

        long organizationId = Preferences.getSelectedOrganization(this);
        expenses = listMode ? DeclareeRepo.getInstance().getExpenseRepo().getOrganizationExpenses(organizationId)
                : DeclareeRepo.getInstance().getExpenseRepo().getOrganizationExpensesForReport(organizationId, reportId);
        // amount is static and shared with the adapter, so it is reset here rather than carried
        // over from an earlier screen.
        ExpenseListAdapterNew.amount = 0;
        for (Expense expense : expenses) {
            // Example: with alreadySelected [4, 9], amounts 10 and 15 on those expenses and 20 on
            // a third, the total starts at 25; in trip mode it starts at 45.
            if (trip || (alreadySelected != null && alreadySelected.contains(expense.getExpenseLocalId())))
                ExpenseListAdapterNew.amount += expense.getAmount();
            if (trip)
                selectedHashes.add(expense.getHash());
        }
        showTotal();

        // The third argument is 0 in list mode and 1 in selection mode; the adapter also gets the
        // preselected ids and the trip flag.
        final ExpenseListAdapterNew adapter = new ExpenseListAdapterNew(this, expenses, listMode ? 0 : 1, alreadySelected, trip, this);
        if (alreadySelected != null)
            selectedIds.addAll(alreadySelected);
        RecyclerView recyclerView = findViewById(R.id.rv_expenses);
        recyclerView.setLayoutManager(new NpaGridLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The adapter's select all (trip mode) alternates, clearing first, and tells this listener of
        // each hash; the total follows the same turn here.
        findViewById(R.id.btn_select_all).setVisibility(trip ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_select_all).setOnClickListener(v -> {
            // The total is set before toggling: when clearOnSelectAll is false this press selects
            // everything again, so the total is the sum of all loaded amounts; otherwise it stays
            // 0.
            ExpenseListAdapterNew.amount = 0;
            if (!clearOnSelectAll) {
                for (Expense expense : expenses)
                    ExpenseListAdapterNew.amount += expense.getAmount();
            }
            // Flipped before adapter.selectAll, so the callbacks it fires call showTotal with the
            // amount already set.
            clearOnSelectAll = !clearOnSelectAll;
            adapter.selectAll();
            showTotal();
        });
        findViewById(R.id.btn_confirm).setVisibility(listMode ? View.GONE : View.VISIBLE);
        tv_total.setVisibility(listMode ? View.GONE : View.VISIBLE);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            for (Expense expense : expenses) {
                // Only expenses in the active set are linked; expenses left unselected are not
                // unlinked here.
                if (trip ? selectedHashes.contains(expense.getHash()) : selectedIds.contains(expense.getExpenseLocalId()))
                    DeclareeRepo.getInstance().getExpenseRepo().linkToReport(expense, reportId);
            }
            // Leaving with back instead returns RESULT_CANCELED and links nothing.
            setResult(RESULT_OK);
            finish();
        });
    }

    private void showTotal() {
        String currency = Helper.getSettings(this).getCurrency();
        // Every expense is counted in the settings currency, whatever currency it was entered in.
        tv_total.setText(getString(R.string.total, Utils.setDecimal(currency, Utils.getNumberFormat(this))
                .format(ExpenseListAdapterNew.amount) + " " + currency));
    }

    @Override
    public void onCheckBoxSelect(boolean isChecked, long localId) {
        // Because these are sets, a repeated check or uncheck of the same expense changes nothing.
        if (isChecked) selectedIds.add(localId);
        else selectedIds.remove(localId);
        showTotal();
    }

    @Override
    public void onCheckBoxSelect(boolean isChecked, String hash) {
        if (isChecked) selectedHashes.add(hash);
        else selectedHashes.remove(hash);
        showTotal();
    }

    @Override
    public void onItemClick(int position) {
        // An expense that is not in a report has a local report id of 0 or less and opens nothing.
        long localReportId = expenses.get(position).getLocalReportId();
        if (localReportId > 0)
            startActivity(new Intent(this, TripViewAct.class).putExtra("report", localReportId));
    }
}
