/*
 * Drives ExpenseListAdapterNew in two ways, both over the database that TripSeed.seed fills before
 * every test. In the first, rows are bound straight into holders made against a bare FrameLayout,
 * and the test checks how one Expense maps onto the row views. In the second, ExpenseListActivity
 * is launched, its RecyclerView is laid out by hand so that holders exist, and the test clicks
 * rows and the select-all and confirm buttons. It then reads the running total and the expenses
 * linked to server report 500. Each launch reads the database again, so rows added with
 * TripSeed.sql between launches appear only in the next openList.
 */
package com.zalvebex.declaree.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvebex.declaree.R;
import com.zalvebex.declaree.TripSeed;
import com.zalvebex.declaree.activity.ExpenseListActivity;
import com.zalvebex.declaree.activity.TripViewAct;
import com.zalvebex.declaree.db_room.DeclareeRepo;
import com.zalvebex.declaree.pojo.Expense;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Expense rows of ExpenseListAdapterNew, and its selection in ExpenseListActivity. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseListAdapterNewTest {

    /**
     * Application context used for the seed, the adapters, string and colour lookups, and every
     * intent.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Every test starts from the same reports, expenses and allowances, and the row positions
        // and totals asserted below depend on that seed's order.
        TripSeed.seed(context);
    }

    /**
     * Builds an Expense that is never stored, with a fixed date so the date column can be
     * compared. Status and pullFlag are what vary the draft, sync and status markers between the
     * two rows below.
     */
    private static Expense expense(String description, String currency, double amount, double value, int status, int pullFlag) {
        Expense expense = new Expense();
        expense.setDescription(description);
        expense.setCurrency(currency);
        expense.setAmount(amount);
        expense.setValue(value);
        expense.setStatus(status);
        expense.setPull_flag(pullFlag);
        // Stored as year-month-day; the row is expected to show it as day-month-year.
        expense.setExpense_date("2024-03-04");
        return expense;
    }

    /**
     * Creates a holder of view type 0 under an unattached FrameLayout and binds one position into
     * it. No RecyclerView is involved, so only the adapter's own create and bind code runs.
     */
    private ExpenseListAdapterNew.ViewHolder bind(ExpenseListAdapterNew adapter, int position) {
        ExpenseListAdapterNew.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /**
     * The cast assumes the adapter set a plain ColorDrawable as the strip's background; any other
     * drawable type fails with ClassCastException.
     */
    private int statusColour(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void rowsShowTextAmountsDraftSyncAndStatus() {
        // Empty description, with an amount of 10 in USD converted to a value of 12. The row
        // should fall back to the no-description text, show the dollar amount, and add the value
        // as a visible second line.
        Expense foreign = expense("", "USD", 10, 12, 6, 0);
        Expense plain = expense("Lunch", "EUR", 20, 20, 0, 1);
        // With localReportId -1, this row's status strip is expected in the report_open colour.
        plain.setLocalReportId(-1);
        // Arguments are the context, a mutable copy of the list, 0, null, false and a click
        // callback that does nothing.
        ExpenseListAdapterNew adapter = new ExpenseListAdapterNew(context, new ArrayList<>(List.of(foreign, plain)), 0, null, false, position -> { });

        ExpenseListAdapterNew.ViewHolder row = bind(adapter, 0);
        assertEquals(context.getString(R.string.no_description), row.tv_title.getText().toString());
        // Amounts read as currency symbol, a space and two decimals, so 10 in USD gives "$ 10.00"
        // and the value 12 gives "€ 12.00".
        assertEquals("$ 10.00", row.tv_amount.getText().toString());
        assertEquals("€ 12.00", row.tv_amount_base.getText().toString());
        assertEquals(View.VISIBLE, row.tv_amount_base.getVisibility());
        assertEquals("04-03-2024", row.tv_date.getText().toString());
        assertEquals(View.VISIBLE, row.tv_concept.getVisibility());
        assertEquals(View.VISIBLE, row.img_sync.getVisibility());

        row = bind(adapter, 1);
        assertEquals("Lunch", row.tv_title.getText().toString());
        assertEquals("€ 20.00", row.tv_amount.getText().toString());
        // Amount already in euros, so the second amount line is hidden instead of repeating €
        // 20.00.
        assertEquals(View.GONE, row.tv_amount_base.getVisibility());
        assertEquals(View.GONE, row.tv_concept.getVisibility());
        assertEquals(View.GONE, row.img_sync.getVisibility());
        assertEquals(ContextCompat.getColor(context, R.color.report_open), statusColour(row.tv_reportStatus));
    }

    /**
     * Opens the list in selection mode for server report 500. trip switches to allowance
     * selection, and alreadySelected is an id list such as "[2,1]", or null for none. setup() runs
     * create, start and resume before the list is laid out.
     */
    private ExpenseListActivity openList(boolean trip, String alreadySelected) {
        Intent intent = new Intent(context, ExpenseListActivity.class).putExtra("trip", trip)
                .putExtra("report_id", 500L).putExtra("alreadySelectedExpenses", alreadySelected);
        ExpenseListActivity activity = Robolectric.buildActivity(ExpenseListActivity.class, intent).setup().get();
        layout(activity);
        return activity;
    }

    /**
     * Drains the main looper so posted adapter updates land, then lays the list out in a 1000 by
     * 4000 box so every seeded row has a holder. Without a layout,
     * findViewHolderForAdapterPosition returns null.
     */
    private static RecyclerView layout(ExpenseListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_expenses);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    private static ExpenseListAdapterNew.ViewHolder row(ExpenseListActivity activity, int position) {
        // Lays out again before each lookup because clicks can rebind rows; the result is null for
        // a position past the end.
        return (ExpenseListAdapterNew.ViewHolder) layout(activity).findViewHolderForAdapterPosition(position);
    }

    private static String total(ExpenseListActivity activity) {
        // Text expected as "Total: " followed by the sum with two decimals and " EUR".
        return ((TextView) activity.findViewById(R.id.tv_total)).getText().toString();
    }

    @Test
    public void listWithoutReportShowsStatusColoursAndOpensTheRowsReport() {
        // Report 1 is put in state 1, so its expenses should show the report_submitted colour.
        TripSeed.sql("UPDATE report SET report_state = 1 WHERE local_id = 1");
        // Started without extras, so this is a plain expense list rather than a selection for a
        // report.
        ExpenseListActivity activity = Robolectric.buildActivity(ExpenseListActivity.class).setup().get();
        assertEquals(ContextCompat.getColor(context, R.color.report_submitted), statusColour(row(activity, 0).tv_reportStatus));
        // Row 3 belongs to no report in the seed, so its strip stays white.
        assertEquals(ContextCompat.getColor(context, R.color.white), statusColour(row(activity, 3).tv_reportStatus));

        // A row without a report opens nothing, while a tap on row 2 starts TripViewAct with local
        // report id 1 as a long extra.
        row(activity, 3).mll_select.performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        row(activity, 2).mll_select.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TripViewAct.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getLongExtra("report", 0));
    }

    @Test
    public void selectionKeepsRunningTotalAndConfirmLinks() {
        // Expense 1 is preselected, so the total starts at its value of 45.
        ExpenseListActivity activity = openList(false, "[1]");
        assertEquals("Total: 45.00 EUR", total(activity));
        assertTrue(row(activity, 0).ck_select.isChecked());
        // Selecting row 3 adds 40 (85 − 45), and deselecting row 0 takes its 45 back off, leaving
        // 40.
        row(activity, 3).mll_select.performClick();
        assertEquals("Total: 85.00 EUR", total(activity));
        row(activity, 0).mll_select.performClick();
        assertEquals("Total: 40.00 EUR", total(activity));
        assertFalse(row(activity, 0).ck_select.isChecked());

        // Trip mode, as DailyAllowanceFrag opens it: the free expense 5 stays selected, Day 3 is dropped.
        TripSeed.sql("INSERT INTO expense (local_id, organization_id, expense_hash, amount, value, currency, status, local_report_id) VALUES (5, 1, 'h5', 5, 5, 'EUR', 0, 0)");
        activity = openList(true, "[2,1]");
        // In trip mode every row starts selected (the 160 total in
        // selectAllClearsThenSelectsEveryExpense), so this click takes row 3 out.
        row(activity, 3).mll_select.performClick();
        // Confirm writes the links and finishes the activity.
        activity.findViewById(R.id.btn_confirm).performClick();
        assertTrue(activity.isFinishing());
        // Read back by server id 500, the report_id extra; four expenses are linked, with the new
        // expense 5 at index 3.
        List<Expense> linked = DeclareeRepo.getInstance().getExpenseRepo().getAllReportExpensesNoViolationAllowanceByServerId(500);
        assertEquals(4, linked.size());
        assertEquals("h5", linked.get(3).getHash());
    }

    @Test
    public void listedExpenseGetsViolationsAndPaymentMethod() {
        // Expense 3 gets a payment method of type 1 and two violations of types 2 and 1. Its row's
        // type icon is then expected to become icon_company_error.
        TripSeed.sql("INSERT INTO payment_method (payment_method__id, payment_method_type) VALUES (5, 1)");
        TripSeed.sql("INSERT INTO violation (violation_id, violation_type) VALUES (8, 2), (9, 1)");
        TripSeed.sql("INSERT INTO violation_mapping (violation_id, expense_id) VALUES (8, 3), (9, 3)");
        TripSeed.sql("UPDATE expense SET paymentMethod_id = 5 WHERE local_id = 3");
        ExpenseListAdapterNew.ViewHolder taxi = row(openList(false, null), 2);
        assertEquals(R.drawable.icon_company_error, shadowOf(taxi.img_expensesType.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void selectAllClearsThenSelectsEveryExpense() {
        ExpenseListActivity activity = openList(true, "[2,1]");
        // Select-all toggles: with every row selected (160), the first press clears all to 0 and
        // the second selects all again.
        assertEquals("Total: 160.00 EUR", total(activity));
        activity.findViewById(R.id.btn_select_all).performClick();
        assertEquals("Total: 0.00 EUR", total(activity));
        assertFalse(row(activity, 2).ck_select.isChecked());
        activity.findViewById(R.id.btn_select_all).performClick();
        assertEquals("Total: 160.00 EUR", total(activity));
        assertTrue(row(activity, 2).ck_select.isChecked());

        // cleared, nothing is linked on confirm
        TripSeed.sql("INSERT INTO expense (local_id, organization_id, expense_hash, amount, value, currency, status, local_report_id) VALUES (5, 1, 'h5', 5, 5, 'EUR', 0, 0)");
        activity = openList(true, "[2,1]");
        activity.findViewById(R.id.btn_select_all).performClick();
        activity.findViewById(R.id.btn_confirm).performClick();
        // Only three expenses are found, one fewer than after the confirm in
        // selectionKeepsRunningTotalAndConfirmLinks, so the new expense 5 was not linked.
        assertEquals(3, DeclareeRepo.getInstance().getExpenseRepo().getAllReportExpensesNoViolationAllowanceByServerId(500).size());
    }

    @Test
    public void componentSwitchesRecomputeValueAndKeepExpandedState() {
        ExpenseListActivity activity = openList(true, "[2,1]");
        ExpenseListAdapterNew.ViewHolder day3 = row(activity, 3);
        // Day 3 starts at 34 with its breakfast deduction on. Turning night on adds 12 (46), and
        // turning breakfast off removes its deduction of 6 (52). Each switch updates the amount at
        // once, without a rebind.
        assertEquals("€ 34.00", day3.tv_amount.getText().toString());
        // getChildAt(0) is the first addition or deduction view, and each one holds its own
        // SwitchCompat with id switch_button.
        SwitchCompat night = day3.gl_additions.getChildAt(0).findViewById(R.id.switch_button);
        SwitchCompat breakfast = day3.gl_deduction.getChildAt(0).findViewById(R.id.switch_button);
        assertTrue(breakfast.isChecked());
        night.setChecked(true);
        assertEquals("€ 46.00", day3.tv_amount.getText().toString());
        breakfast.setChecked(false);
        assertEquals("€ 52.00", day3.tv_amount.getText().toString());

        // The arrow expands both the addition and the deduction lists.
        day3.img_arrow.performClick();
        assertEquals(View.VISIBLE, day3.ll_addition_layout.getVisibility());
        ((RecyclerView) activity.findViewById(R.id.rv_expenses)).getAdapter().notifyItemChanged(3);
        // After notifyItemChanged rebinds row 3, the expansion and the amount of 52 must survive,
        // so both have to be kept with the row's data and not only in its views.
        day3 = row(activity, 3);
        assertEquals(View.VISIBLE, day3.ll_addition_layout.getVisibility());
        assertEquals(View.VISIBLE, day3.ll_deducation_layout.getVisibility());
        assertEquals("€ 52.00", day3.tv_amount.getText().toString());
    }

    @Test
    public void holderRecycledForARowWithFewerSwitchesLeavesThePreviousExpenseAlone() {
        // Day 3 (hash h4) gets two more selected deductions of 3 and 2. A new allowance expense 6,
        // Day 4, gets one unselected deduction of 6 and one selected addition of 12.
        TripSeed.sql("INSERT INTO components (selected, expense_id, id, name, type) VALUES (1, 'h4', 33, 'Lunch', 2), (1, 'h4', 34, 'Dinner', 2)");
        TripSeed.sql("INSERT INTO values_table (id, allowance_id, component_id, expense_id, value) VALUES (3, 1, 33, 'h4', -3), (4, 1, 34, 'h4', -2)");
        TripSeed.sql("INSERT INTO expense (local_id, organization_id, expense_type, expense_hash, description, amount, value, currency, status, local_report_id)"
                + " VALUES (6, 1, 2, 'h6', 'Day 4', 40, 40, 'EUR', 0, 0)");
        TripSeed.sql("INSERT INTO allowances (id, compensation_type_id, expense_id) VALUES (2, 10, 'h6')");
        TripSeed.sql("INSERT INTO components (selected, expense_id, id, name, type) VALUES (0, 'h6', 41, 'Breakfast', 2), (1, 'h6', 42, 'Night', 1)");
        TripSeed.sql("INSERT INTO values_table (id, allowance_id, component_id, expense_id, value) VALUES (5, 2, 41, 'h6', -6), (6, 2, 42, 'h6', 12)");
        // Organization 1's expenses for report 500 come back in the order the adapter shows them,
        // so index 3 is Day 3 and index 4 is Day 4.
        ArrayList<Expense> expenses = DeclareeRepo.getInstance().getExpenseRepo().getOrganizationExpensesForReport(1, 500);
        ExpenseListAdapterNew adapter = new ExpenseListAdapterNew(context, expenses, 0, null, false, position -> { });
        ExpenseListAdapterNew.ViewHolder holder = bind(adapter, 3);
        assertEquals("Day 3", expenses.get(3).getDescription());
        assertEquals(34, expenses.get(3).getValue(), 0);

        // Rebinds the same holder from Day 3, with its many switches, to Day 4, with one
        // deduction. Day 4 must get exactly one deduction switch, and Day 3's stored value must
        // stay 34.
        adapter.onBindViewHolder(holder, 4);
        assertEquals("Day 4", holder.tv_title.getText().toString());
        assertEquals(1, holder.gl_deduction.getChildCount());
        assertEquals(34, expenses.get(3).getValue(), 0);
    }
}
