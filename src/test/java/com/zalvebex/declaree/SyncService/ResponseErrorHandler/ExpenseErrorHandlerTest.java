/*
 * Robolectric tests of ExpenseErrorHandler.handleExpenseSyncError. The test registers itself on
 * the default EventBus, records every event posted, and reads the bundle of the last
 * PostNewExpenseError to see which field a 400 body names. Tag names come from the organisation's
 * tag levels in the Room database. 403 and 500 answers post their own event types.
 */
package com.zalvebex.declaree.SyncService.ResponseErrorHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zalvebex.declaree.SyncService.ErrorEventBus.Error500;
import com.zalvebex.declaree.SyncService.ErrorEventBus.ExpenseError403;
import com.zalvebex.declaree.SyncService.ErrorEventBus.PostNewExpenseError;
import com.zalvebex.declaree.db_room.DeclareeRepo;
import com.zalvebex.declaree.pojo.Expense;
import com.zalvebex.declaree.pojo.PostExpense;
import com.zalvebex.declaree.pojo.PostExpenseList;
import com.zalvebex.declaree.util.Preferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Which field a 400 answer names, and the events of the other codes. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseErrorHandlerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> events = new ArrayList<>();
    /**
     * One expense described as "Taxi" is reused, and every error message must mention that
     * description.
     */
    private final PostExpenseList expense = new PostExpenseList();

    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        Expense local = new Expense();
        local.setDescription("Taxi");
        expense.setExpense(new PostExpense(local, null, null, null));
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering stops a finished test instance from collecting events posted by later
        // tests.
        EventBus.getDefault().unregister(this);
    }

    private static String child(String field, String message) {
        return "\"" + field + "\":{\"errors\":[\"" + message + "\"]}";
    }

    /** The first entry's children of a list field such as bill_vats or field_values. */
    private static String first(String field, String children) {
        // Example: first("bill_vats", child("vat", "x")) gives
        // "bill_vats":{"children":[{"children":{"vat":{"errors":["x"]}}}]}.
        return "\"" + field + "\":{\"children\":[{\"children\":{" + children + "}}]}";
    }

    private String found(String top, String... children) {
        // With a null top the top-level errors array is empty; children are joined with commas.
        String body = "{\"errors\":{\"errors\":[" + (top == null ? "" : "\"" + top + "\"") + "],\"children\":{"
                + String.join(",", children) + "}}}";
        new ExpenseErrorHandler(context).handleExpenseSyncError(400, expense, body);
        // The cast fails if a 400 answer posts any other type of event last.
        PostNewExpenseError error = (PostNewExpenseError) events.get(events.size() - 1);
        assertTrue(error.getBundle().getString("error_msg").contains("Taxi"));
        return error.getBundle().getString("errorString");
    }

    @Test
    public void fieldPriorityAndAppendedMessage() {
        // hash wins over category and prints as "hash: h", with the top message appended straight
        // after it.
        assertEquals("hash: hInvalid form", found("Invalid form", child("category", "c"), child("hash", "h")));
        // number wins over a field_values error.
        assertEquals("number: n", found(null, child("number", "n"), child("field_values", "f")));
    }

    @Test
    public void tagsAreNamedByTheOrganizationsTagLevels() {
        // With no tag levels stored, a tag field is shown under its own key.
        assertEquals("tag2: t", found(null, child("tag2", "t")));

        DeclareeRepo.getInstance().getDatabase().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO tag_level (tags_level_index, tags_level_name, organization_id) VALUES (0, 'Department', 5), (1, 'Project', 5)");
        DeclareeRepo.getInstance().getDatabase().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO organization (organization_id) VALUES (5)");
        Preferences.setSelectedOrganization(context, 5);
        // With organisation 5 selected, the expected result is level 1's name alone, with no field
        // prefix or message.
        assertEquals("Project", found(null, child("tag2", "t"), child("tag3", "u")));
    }

    @Test
    public void billVatsAndCustomFieldErrors() {
        // The vat error is labelled VAT and loses its trailing period.
        assertEquals("VAT: Value is invalid", found(null, first("bill_vats", child("vat", "Value is invalid."))));
        // A field_values error on field wins over a bill_vats amount and is shown as Custom Field;
        // value wins over option, and option alone gives Custom Option.
        assertEquals("Custom Field", found(null, first("bill_vats", child("amount", "a")),
                first("field_values", child("field", "f"))));
        assertEquals("Custom Value", found(null, first("field_values", child("option", "o") + "," + child("value", "v"))));
        assertEquals("Custom Option", found(null, first("field_values", child("option", "o"))));
    }

    @Test
    public void otherCodesPostTheirEvents() {
        new ExpenseErrorHandler(context).handleExpenseSyncError(403, expense, "{}");
        // A 403 answer posts ExpenseError403 as the first event.
        assertTrue(events.get(0) instanceof ExpenseError403);
        new ExpenseErrorHandler(context).handleExpenseSyncError(500, expense, "{}");
        // A 500 answer's message carries the expense as JSON, description included.
        assertTrue(((Error500) events.get(1)).getMessage().contains("\"description\":\"Taxi\""));
    }
}
