/*
 * Keeps the report and its organization in static fields so that the advances and allowances
 * fragments, and AdvanceViewAct, can read them without arguments. updateamount works out the
 * header total from the stored expenses; its amount argument is not used.
 */
package com.zalvebex.declaree.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvebex.declaree.R;
import com.zalvebex.declaree.db_room.DeclareeRepo;
import com.zalvebex.declaree.fragments.DailyAdvancesFrag;
import com.zalvebex.declaree.fragments.DailyAllowanceFrag;
import com.zalvebex.declaree.fragments.DailyExpensesFrag;
import com.zalvebex.declaree.pojo.Expense;
import com.zalvebex.declaree.pojo.Organization;
import com.zalvebex.declaree.pojo.Report;
import com.zalvebex.declaree.util.Helper;
import com.zalvebex.declaree.util.Utils;

import java.util.List;

/**
 * A trip report: its advances and daily allowances. The report is the one whose local id is the
 * "report" extra; the fragments read it and its organization from the static getters.
 */
public class TripViewAct extends AppCompatActivity implements DailyExpensesFrag.UpdateAmount,
        DailyAllowanceFrag.OnFragmentInteractionListener {

    /**
     * Static, so it outlives this screen and is replaced each time a TripViewAct is created; the
     * last one opened wins.
     */
    public static Report report;
    private static Organization organization;
    /**
     * A fragment sets it to 1 after its list changed; updateamount then recomputes the total.
     */
    public static int UPDATE_REPORT_AMOUNT = 0;
    private TextView tv_report_total;

    public static Report getReport() {
        return report;
    }

    public static Organization getOrganization() {
        return organization;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Loaded before super.onCreate, which recreates saved fragments that read them.
        report = DeclareeRepo.getInstance().getReportRepo().getReportByLocalId(getIntent().getLongExtra("report", 0));
        // Loaded here, next to report, before super.onCreate.
        organization = Helper.getOrganization(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_view);
        // Stores this activity in Utils's static context.
        Utils.context = this;
        tv_report_total = findViewById(R.id.tv_report_total);
        // A missing or unknown "report" extra leaves report null; the name then stays as laid out,
        // and updateamount returns at once.
        if (report != null)
            ((TextView) findViewById(R.id.tv_report_name)).setText(report.getName());
        // Only on a first start: after recreation the fragment manager restores the saved
        // fragments, and adding them again would stack duplicates.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.advances_container, DailyAdvancesFrag.newInstance(null, null))
                    .add(R.id.allowances_container, DailyAllowanceFrag.newInstance(null, null))
                    .commit();
        }
    }

    /**
     * Sums the report's expenses (value after components, else amount) in the settings currency.
     */
    @Override
    public void updateamount(double amount) {
        // Returns unless an update was requested and the report has a server id, so a report
        // stored only locally shows no total.
        if (UPDATE_REPORT_AMOUNT != 1 || report == null || report.getId() == null)
            return;
        // Cleared first, so a repeated call with no new request does nothing.
        UPDATE_REPORT_AMOUNT = 0;
        double total = 0;
        // The query uses the server id, report.getId(), not the local id.
        List<Expense> expenses = DeclareeRepo.getInstance().getExpenseRepo().getAllReportExpensesNoViolationAllowanceByServerId(report.getId());
        for (Expense expense : expenses) {
            // Example: value 80 with amount 100 adds 80; a value of 0 or null falls back to the
            // amount, 100.
            total += expense.getValue() != null && expense.getValue() != 0 ? expense.getValue() : expense.getAmount();
        }
        String currency = Helper.getSettings(this).getCurrency();
        // Formatted like ExpenseListActivity's total, with the settings currency's decimals and
        // code.
        tv_report_total.setText(getString(R.string.total, Utils.setDecimal(currency, Utils.getNumberFormat(this)).format(total) + " " + currency));
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }
}
