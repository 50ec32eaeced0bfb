package com.zalvebex.declaree.db_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.Gson;
import com.zalvebex.declaree.db_room.repository.ExpenseRepo;
import com.zalvebex.declaree.pojo.Advances;
import com.zalvebex.declaree.pojo.Allowance;
import com.zalvebex.declaree.pojo.AllowanceComponent;
import com.zalvebex.declaree.pojo.Expense;
import com.zalvebex.declaree.pojo.Organization;
import com.zalvebex.declaree.pojo.PostExpense;
import com.zalvebex.declaree.pojo.Settings;
import com.zalvebex.declaree.util.Helper;
import com.zalvebex.declaree.util.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The repositories that ApplicationController sets up, over the app's real database. */
@RunWith(RobolectricTestRunner.class)
public class DeclareeRepoTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private DeclareeRepo repo;
    private SupportSQLiteDatabase sql;

    @Before
    public void setUp() {
        repo = DeclareeRepo.getInstance();
        sql = repo.getDatabase().getOpenHelper().getWritableDatabase();
    }

    private void insert(String table, String columns, Object... values) {
        String marks = String.join(",", java.util.Collections.nCopies(values.length, "?"));
        sql.execSQL("INSERT INTO " + table + " (" + columns + ") VALUES (" + marks + ")", values);
    }

    private static Expense expense(String hash, Long serverId, String description) {
        Expense e = new Expense();
        e.setHash(hash);
        e.setExpenseId(serverId);
        e.setDescription(description);
        e.setOrganizationId(5L);
        e.setUserId(9L);
        e.setAmount(12.5);
        e.setCurrency("EUR");
        return e;
    }

    @Test
    public void expensesToPostAndTheServersCopy() {
        ExpenseRepo expenses = repo.getExpenseRepo();
        Expense local = expense("h1", null, "Taxi");
        local.setLocalReportId(3);
        long localId = expenses.insertOrUpdate(local, 0);
        expenses.insertOrUpdate(expense("h2", 50L, "Hotel"), 2);
        Expense otherUser = expense("h3", null, "Lunch");
        otherUser.setUserId(10L);
        expenses.insertOrUpdate(otherUser, 0);
        insert("resources", "local_id, resource_id", 1, 77);
        insert("resources", "local_id", 2);
        insert("resource_mapping", "resource_id, expense_id", 1, localId);
        insert("resource_mapping", "resource_id, expense_id", 2, localId);
        insert("custum_field_value", "expense_id_local, field_id, value", localId, 4, "x");
        insert("compensation_type", "compensation_types_id, type", 2, 1);

        List<PostExpense> toCreate = expenses.getAllExpenseToCreateForPost(5, 9);
        assertEquals(1, toCreate.size());
        assertEquals("h1", toCreate.get(0).getHash());
        assertEquals(Arrays.asList(77L, 0L), toCreate.get(0).getResources());
        assertTrue(new Gson().toJson(toCreate.get(0)).endsWith("\"field_values\":[{\"field\":4,\"value\":\"x\"}]}"));
        List<PostExpense> toUpdate = expenses.getAllExpenseToUpdateForPost(5, 9);
        assertEquals(1, toUpdate.size());
        assertEquals(Long.valueOf(50), toUpdate.get(0).getId());

        Expense server = new Gson().fromJson("{\"id\":100,\"hash\":\"h1\",\"description\":\"Taxi\",\"report\":8,\"compensation\":2,"
                + "\"type\":2,\"amount\":12.5}", Expense.class);
        assertEquals(localId, expenses.insertOrUpdate(server, 1));
        assertTrue(expenses.getAllExpenseToCreateForPost(5, 9).isEmpty());
        List<Expense> ofReport = expenses.getAllReportExpensesNoViolationAllowanceByServerId(8);
        assertEquals(1, ofReport.size());
        Expense stored = ofReport.get(0);
        assertEquals(Long.valueOf(100), stored.getExpenseId());
        assertEquals(1, stored.getPull_flag());
        assertEquals(3, stored.getLocalReportId());
        assertEquals(Long.valueOf(5), stored.getOrganizationId());
        assertEquals(1, stored.getCompensation().getType());

        expenses.deletedExpenseByHash("h1", 6);
        assertEquals(1, expenses.getAllReportExpensesNoViolationAllowanceByServerId(8).size());
        expenses.deletedExpenseByHash("h1", 5);
        assertTrue(expenses.getAllReportExpensesNoViolationAllowanceByServerId(8).isEmpty());
    }

    @Test
    public void allowanceWithRegionValuesComponentsAndBaseAmount() {
        insert("allowances", "id, region_id, expense_id, stay_from, stay_to", 11, 3, "h1", "2024-01-01 08:00", "2024-01-02 18:00");
        insert("place", "id, google_id", 3, "G");
        insert("components", "expense_id, id, selected, type", "h1", 1, 1, 1);
        insert("components", "expense_id, id, selected, type", "h1", 2, 0, 2);
        insert("values_table", "id, component_id, expense_id", 1, 2, "h1");
        insert("allowance_component", "id, editable, value, expense_hash", 2, 1, 4.5, "h1");
        insert("allowance_amount", "expense_hash, base_allowance", "h1", 30.0);

        Allowance allowance = repo.getAllowanceRepo().getAllowanceData("h1");
        assertEquals(11, allowance.getId());
        assertEquals("2024-01-01 08:00", allowance.getStay_from());
        assertEquals("2024-01-02 18:00", allowance.getStay_to());
        assertEquals("G", allowance.getRegion().getGoogleId());
        assertEquals(1, allowance.getValues().size());
        assertEquals(Integer.valueOf(2), allowance.getValues().get(0).getComponent().getType());
        assertEquals(2, repo.getComponentRepo().getAllComponentsOfAllowance("h1").size());
        AllowanceComponent component = repo.getAllowanceComponentRepo().getAllowanceComponents("h1").get(0);
        assertTrue(component.isEditable());
        assertEquals(4.5, component.getValue(), 0);
        assertEquals(30.0, repo.getAllowanceAmountRepo().getAllowanceAmount("h1").getBaseAmount(), 0);
        assertNull(repo.getAllowanceAmountRepo().getAllowanceAmount("h2"));

        repo.getAllowanceRepo().delete(11, "h1");
        assertNull(repo.getAllowanceRepo().getAllowanceData("h1"));
    }

    @Test
    public void advancesOfAReportByServerAndLocalIdOnce() {
        insert("advances", "local_id, report_id, organization_id, date", 1, 8, 5, "2024-01-01");
        insert("advances", "local_id, report_local_id, organization_id, date", 2, 3, 5, "2024-01-02");
        insert("advances", "local_id, report_id, report_local_id, organization_id, date", 3, 8, 3, 5, "2024-01-03");
        insert("advances", "local_id, report_id, organization_id, date", 4, 8, 6, "2024-01-04");

        List<Advances> byServer = repo.getAdvancesRepo().getAllReportAdvancesByReportServerId(8, 5);
        assertEquals(Arrays.asList(1L, 3L), Arrays.asList(byServer.get(0).getLocal_id(), byServer.get(1).getLocal_id()));
        List<Advances> byLocal = repo.getAdvancesRepo().getAllReportAdvancesByLocalReportId(3, 5);
        assertEquals(1, byLocal.size());
        assertEquals("2024-01-02", byLocal.get(0).getDate());
    }

    @Test
    public void helperReadsTheSelectedOrganizationAndItsSettings() {
        insert("organization", "organization_id, organization_setting_id, organization_expired", 5, 20, 1);
        insert("setting", "setting_id, setting_time_period, setting_currency, setting_legacy_mode, smart_report_enabled",
                20, 0, "EUR", 1, 1);
        insert("tag_level", "tags_level_index, tags_level_name, organization_id", 1, "Project", 5);
        insert("tag_level", "tags_level_index, tags_level_name, organization_id", 0, "Department", 5);
        insert("tag_level", "tags_level_index, tags_level_name, organization_id", 0, "Other", 6);
        assertNull(Helper.getSettings(context));

        Preferences.setSelectedOrganization(context, 5);
        Settings settings = Helper.getSettings(context);
        assertEquals("EUR", settings.getCurrency());
        assertTrue(settings.isLegacy_mode() && settings.isSmart_report_enabled());
        assertFalse(settings.isUser_advances_enabled());
        Organization organization = Helper.getOrganization(context);
        assertTrue(organization.isExpired());
        assertFalse(organization.isDisabled());
        assertEquals("Department", organization.getTag_levels().get(0).getName());
        assertEquals("Project", organization.getTag_levels().get(1).getName());
        assertEquals(2, organization.getTag_levels().size());
    }
}
