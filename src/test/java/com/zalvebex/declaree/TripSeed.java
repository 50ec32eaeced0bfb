/*
 * Fills the database with fixed rows through plain SQL and sets the Preferences that the trip
 * screens and their syncs read. It must run before those screens start, and the ids in the rows
 * link to one another, so changing one means changing every row that refers to it.
 */
package com.zalvebex.declaree;

import android.content.Context;

import com.zalvebex.declaree.db_room.DeclareeRepo;
import com.zalvebex.declaree.util.Preferences;

/**
 * Rows for a run of the trip screens (the start driver's -Dseed and the trip tests): organization 1
 * with its settings, trip report local id 1 (server id 500) with two advances and three expenses,
 * an empty trip report (local id 2), and an allowance expense in no report with two components.
 */
public class TripSeed {

    public static void seed(Context context) {
        // Organization 1 and user 7 match the organization_id and user_id columns of the rows
        // below.
        Preferences.setSelectedOrganization(context, 1);
        Preferences.setCurrentUser(context, 7);
        // Syncs of a run go to the server replacement named by -Dserver and -Dauthorization.
        Preferences.setServerAddress(context, System.getProperty("server", "http://127.0.0.1:8080/"));
        Preferences.setUserAuthorization(context, System.getProperty("authorization", "my-token"));
        // Setting 1 is the one the organization row points to through organization_setting_id.
        sql("INSERT INTO setting (setting_id, setting_currency, setting_legacy_mode, user_advances_enabled, setting_time_period) VALUES (1, 'EUR', 0, 1, 0)");
        sql("INSERT INTO organization (organization_id, organization_name, organization_setting_id, organization_expired, organization_disabled) VALUES (1, 'Acme', 1, 0, 0)");
        // Expenses and advances refer to these reports by both ids: the server id 500 goes in
        // report_id, and local id 1 goes in report_local_id or local_report_id.
        sql("INSERT INTO report (local_id, report_id, report_name, report_state) VALUES (1, 500, 'Trip to Berlin', 0), (2, 501, 'Empty trip', 0)");
        // Advance 1 has server id 900 and flag 1; advance 2 has no server id and no server report,
        // only local report 1, and flag 0.
        sql("INSERT INTO advances (local_id, id, amount, currency, date, organization_id, description, report_id, report_local_id, flag) VALUES"
                + " (1, 900, 150, 'EUR', '2024-03-01', 1, 'Hotel deposit', 500, 1, 1), (2, NULL, 80, 'EUR', '2024-03-05', 1, 'Train tickets', NULL, 1, 0)");
        // Compensation types 10 and 11 are the targets of the expenses' compensation_id.
        sql("INSERT INTO compensation_type (compensation_types_id, type) VALUES (10, 1), (11, 0)");
        String expense = "INSERT INTO expense (local_id, is_pulled, organization_id, user_id, expense_id, expense_type, expense_hash, expense_date,"
                + " description, amount, value, currency, status, report_id, local_report_id, compensation_id) VALUES ";
        // Expenses 1 to 3 are pulled, have server ids and belong to report 500. Expense 4 is not
        // pulled and has no server id or report. Its value of 34 is its base allowance of 40 plus
        // the -6 of selected component 31; unselected component 32 adds nothing.
        sql(expense + "(1, 1, 1, 7, 700, 2, 'h1', '2024-03-03', 'Day 2', 45, 45, 'EUR', 0, 500, 1, 10),"
                + " (2, 1, 1, 7, 701, 2, 'h2', '2024-03-02', 'Day 1', 45, 45, 'EUR', 0, 500, 1, 10),"
                + " (3, 1, 1, 7, 702, 0, 'h3', '2024-03-02', 'Taxi', 30, 30, 'EUR', 0, 500, 1, 11),"
                + " (4, 0, 1, 7, NULL, 2, 'h4', '2024-03-04', 'Day 3', 40, 34, 'EUR', 6, NULL, 0, 10)");
        // The allowance rows and their components refer to the expense by its hash, h4, not by its
        // local id.
        sql("INSERT INTO allowances (id, compensation_type_id, expense_id) VALUES (1, 10, 'h4')");
        sql("INSERT INTO components (selected, expense_id, id, name, type) VALUES (1, 'h4', 31, 'Breakfast', 2), (0, 'h4', 32, 'Night', 1)");
        sql("INSERT INTO values_table (id, allowance_id, component_id, expense_id, value) VALUES (1, 1, 31, 'h4', -6), (2, 1, 32, 'h4', 12)");
        sql("INSERT INTO allowance_component (id, editable, value, expense_hash) VALUES (31, 1, -6, 'h4'), (32, 1, 12, 'h4')");
        sql("INSERT INTO allowance_amount (expense_hash, base_allowance) VALUES ('h4', 40)");
    }

    /**
     * Binds args to the statement's placeholders on the shared writable database, so a test can
     * add its own rows after seed.
     */
    public static void sql(String sql, Object... args) {
        DeclareeRepo.getInstance().getDatabase().getOpenHelper().getWritableDatabase().execSQL(sql, args);
    }
}
