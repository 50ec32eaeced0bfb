/*
 * Runs the expense upload tasks end to end against a local BackendServer. Each test seeds rows
 * through DeclareeRepo or raw SQL, then runs PostNewExpense, PostUpdatedExpense or the SyncUtils
 * entry points. It then checks three records side by side: the task strings handed to the
 * listener, the events caught on the default EventBus, and what the server stored or logged. setUp
 * must run before anything else, because it starts the server, points Preferences at it with a
 * matching token, organization 5 and user 9, opens the writable database and registers on the bus.
 * tearDown undoes the registration and stops the server, so each test sees a fresh one.
 */
package com.zalvebex.declaree.SyncService.SyncTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.JsonObject;
import com.zalvebex.declaree.R;
import com.zalvebex.declaree.SyncService.ErrorEventBus.Error500;
import com.zalvebex.declaree.SyncService.ErrorEventBus.ErrorExpenseReport404;
import com.zalvebex.declaree.SyncService.ErrorEventBus.LoginError;
import com.zalvebex.declaree.SyncService.ErrorEventBus.PostNewExpenseError;
import com.zalvebex.declaree.SyncService.ErrorEventBus.SyncStatus;
import com.zalvebex.declaree.SyncService.syncComponent.SyncUtils;
import com.zalvebex.declaree.db_room.DeclareeRepo;
import com.zalvebex.declaree.interfaces.SyncCompletedInterface;
import com.zalvebex.declaree.pojo.Expense;
import com.zalvebex.declaree.util.Preferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.BackendServer;

/** PostNewExpense, PostUpdatedExpense and the sync entry points against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseSyncTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Events can be posted from the threads the sync runs on, so the list is synchronized, and
     * events(Class) also holds its lock while iterating.
     */
    private final List<Object> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * Listener calls in order: a success adds the string as passed (for example
     * "POST_NEW_EXPENSE:2"), and an error adds "error " before the task name, so tests compare
     * whole lists.
     */
    private final List<String> told = new ArrayList<>();
    private final SyncCompletedInterface listener = new SyncCompletedInterface() {
        @Override
        public void onSyncCompleted(String syncTask) {
            told.add(syncTask);
        }

        @Override
        public void onSyncError(String syncTask) {
            told.add("error " + syncTask);
        }
    };
    private BackendServer server;
    private SupportSQLiteDatabase sql;

    /**
     * Taking Object means every event posted on the default bus while this test is registered
     * lands in events.
     */
    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        // The token given here must equal the stored authorization for requests to pass; setting
        // it to "expired" later is how the tests provoke a login failure.
        server = new BackendServer(0, "token");
        // Report 8 exists on the server and matches the reportId every seeded expense carries; the
        // test that sets report_id 99 relies on 99 not being added.
        server.addReport(8);
        server.start();
        // The port is read back only after start, so start must come first.
        Preferences.setServerAddress(context, "http://127.0.0.1:" + server.getPort() + "/");
        Preferences.setUserAuthorization(context, "token");
        Preferences.setSelectedOrganization(context, 5);
        Preferences.setCurrentUser(context, 9);
        sql = DeclareeRepo.getInstance().getDatabase().getOpenHelper().getWritableDatabase();
        // Registration comes last, after the preferences and database are ready, and tearDown must
        // undo it or the next test's bus would still deliver to this instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    /**
     * Builds one placeholder per value, so three values give "?,?,?", and binds the values; the
     * table and column names are spliced in as text, so only literal names belong there.
     */
    private void insert(String table, String columns, Object... values) {
        String marks = String.join(",", Collections.nCopies(values.length, "?"));
        sql.execSQL("INSERT INTO " + table + " (" + columns + ") VALUES (" + marks + ")", values);
    }

    /**
     * Seeds an expense for organization 5, user 9 and report 8 so that it matches the preferences
     * and the server report; a null serverId marks one not yet on the server. The tests pass flag
     * 0 for new expenses and 2 for updated ones. Returns the local id that later raw SQL uses.
     */
    private long expense(String hash, Long serverId, String description, int flag) {
        Expense e = new Expense();
        e.setHash(hash);
        e.setExpenseId(serverId);
        e.setDescription(description);
        e.setOrganizationId(5L);
        e.setUserId(9L);
        e.setAmount(12.5);
        e.setCurrency("EUR");
        e.setExpense_date("2024-01-02");
        e.setReportId(8L);
        return DeclareeRepo.getInstance().getExpenseRepo().insertOrUpdate(e, flag);
    }

    /**
     * Builds an allowance expense whose side rows point to it by hash (allowances, components) or
     * by local id (field values). Only component 1 is selected and only field 4 has a non-empty
     * value, which lets the posting test check that the rest are filtered out.
     */
    private void allowance(String hash, String description) {
        long localId = expense(hash, null, description, 0);
        // The expense type is changed with SQL after the insert, so the allowance branch of the
        // post applies.
        sql.execSQL("UPDATE expense SET expense_type = 2 WHERE local_id = ?", new Object[]{localId});
        insert("allowances", "id, region_id, expense_id, stay_from, stay_to", 11, 3, hash, "2024-01-01 08:00", "2024-01-02 18:00");
        insert("place", "id, google_id", 3, "G");
        insert("components", "expense_id, id, selected", hash, 1, 1);
        insert("components", "expense_id, id, selected", hash, 2, 0);
        insert("custum_field_value", "expense_id_local, field_id, value", localId, 4, "x");
        insert("custum_field_value", "expense_id_local, field_id, value", localId, 6, "");
    }

    private <T> List<T> events(Class<T> type) {
        List<T> found = new ArrayList<>();
        synchronized (events) {
            for (Object event : events) if (type.isInstance(event)) found.add(type.cast(event));
        }
        return found;
    }

    /**
     * Reads the first PostNewExpenseError; if none was posted, get(0) throws and the test fails
     * there.
     */
    private String errorString() {
        return events(PostNewExpenseError.class).get(0).getBundle().getString("errorString");
    }

    @Test
    public void newExpensesArePostedStoredWithServerIdsAndCounted() {
        expense("h1", null, "Taxi", 0);
        expense("h2", null, "Hotel", 0);
        new PostNewExpense(context, listener).postOnServer();

        // Two expenses give one success call carrying the count 2, not one call per expense.
        assertEquals(List.of("POST_NEW_EXPENSE:2"), told);
        assertEquals(2, server.getExpenses().size());
        // Nothing is left to create and both rows are found by server report id 8, which shows
        // that the server ids came back and were stored.
        assertTrue(DeclareeRepo.getInstance().getExpenseRepo().getAllExpenseToCreateForPost(5, 9).isEmpty());
        assertEquals(2, DeclareeRepo.getInstance().getExpenseRepo().getAllReportExpensesNoViolationAllowanceByServerId(8).size());
    }

    @Test
    public void allowanceExpenseCarriesItsAllowanceAndFilteredFieldValues() {
        allowance("a1", "Daily allowance");
        new PostNewExpense(context, listener).postOnServer();

        // Only one expense was posted, so the first stored value is that one.
        JsonObject posted = server.getExpenses().values().iterator().next();
        assertEquals(11, posted.get("allowance").getAsLong());
        assertEquals("2024-01-01 08:00", posted.get("stay_from").getAsString());
        assertEquals("2024-01-02 18:00", posted.get("stay_to").getAsString());
        // Component 2 is left out because it is unselected, and field 6 is left out because its
        // value is empty.
        assertEquals("[1]", posted.get("components").toString());
        assertEquals("2024-01-02", posted.get("creation_date").getAsString());
        assertEquals("G", posted.getAsJsonObject("region").get("googleId").getAsString());
        assertEquals("[{\"field\":4,\"value\":\"x\"}]", posted.get("field_values").toString());
    }

    @Test
    public void failedPostsReachTheUserAsEvents() throws Exception {
        // An empty description makes the server answer 400; the listener gets one error, and the
        // server's message reaches the user as errorString.
        expense("h1", null, "", 0);
        new PostNewExpense(context, listener).postOnServer();
        assertEquals(List.of("error POST_NEW_EXPENSE"), told);
        assertEquals("description: This value should not be blank.", errorString());
        assertEquals(400, server.getLogs().get(0).get("code").getAsInt());

        // a "}}" in a text breaks the allowance splice, and the server cannot read the body
        sql.execSQL("DELETE FROM expense");
        allowance("a1", "Meals {team}}");
        new PostNewExpense(context, listener).postOnServer();
        assertEquals(context.getString(R.string.internal_server_error) + " " + context.getString(R.string.expense),
                events(Error500.class).get(0).getMessage());

        // The server rejects the stored token, and the run ends in exactly one LoginError event.
        Preferences.setUserAuthorization(context, "expired");
        new PostNewExpense(context, listener).postOnServer();
        assertEquals(1, events(LoginError.class).size());

        told.clear();
        // With nothing listening on the port, a connection failure is still reported through the
        // listener as an error.
        Preferences.setServerAddress(context, "http://127.0.0.1:" + closedPort() + "/");
        new PostNewExpense(context, listener).postOnServer();
        assertEquals(List.of("error POST_NEW_EXPENSE"), told);
    }

    private static int closedPort() throws Exception {
        // Binds a free port and closes it on return, so nothing is listening there when the tests
        // use it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Test
    public void reportErrorIsRetriedWithoutReportOnlyWithSmartReports() {
        long localId = expense("h1", null, "Taxi", 0);
        // Report 99 is unknown on the server, so the first run fails with the report string and
        // stores nothing.
        sql.execSQL("UPDATE expense SET report_id = 99 WHERE local_id = ?", new Object[]{localId});
        new PostNewExpense(context, listener).postOnServer();
        assertEquals(context.getString(R.string.report), errorString());
        assertTrue(server.getExpenses().isEmpty());

        // Links organization 5 to a setting with smart reports on; with it the rerun posts the
        // same expense again with report -1 and succeeds.
        insert("organization", "organization_id, organization_setting_id", 5, 20);
        insert("setting", "setting_id, setting_time_period, smart_report_enabled", 20, 0, 1);
        new PostNewExpense(context, listener).postOnServer();
        assertEquals("POST_NEW_EXPENSE:1", told.get(told.size() - 1));
        assertEquals(-1, server.getExpenses().values().iterator().next().get("report").getAsLong());
    }

    @Test
    public void skippedExpenseWithUnuploadedFileIsLogged() {
        long localId = expense("h1", null, "Taxi", 0);
        // A resource row with only a local id, mapped to the expense, makes the post skip the
        // expense. The server then gets a log entry with code 999 whose data holds the expense
        // JSON.
        insert("resources", "local_id", 1);
        insert("resource_mapping", "resource_id, expense_id", 1, localId);
        new PostNewExpense(context, listener).postOnServer();

        assertTrue(server.getExpenses().isEmpty());
        JsonObject log = server.getLogs().get(0);
        assertEquals(999, log.get("code").getAsInt());
        assertTrue(log.get("data").getAsString().contains("\"hash\":\"h1\""));
    }

    @Test
    public void updatedExpensesArePostedAndCountedAndAnUnknownOneIs404() {
        expense("h1", null, "Taxi", 0);
        new PostNewExpense(context, listener).postOnServer();
        // The id the server gave h1 is reused so that the flag-2 row updates the same server
        // expense.
        long serverId = server.getExpenses().keySet().iterator().next();
        expense("h1", serverId, "Taxi to the airport", 2);
        new PostUpdatedExpense(context, listener).postOnServer();
        assertEquals("POST_UPDATED_EXPENSE:1", told.get(told.size() - 1));
        assertEquals("Taxi to the airport", server.getExpenses().get(serverId).get("description").getAsString());

        // an unknown expense before one that posts: the run still fails with the 404
        told.clear();
        expense("h2", 4242L, "Gone", 2);
        // h3 shares h1's server id, so it is the one that posts, while h2's id 4242 is unknown on
        // the server.
        expense("h3", serverId, "Taxi home", 2);
        new PostUpdatedExpense(context, listener).postOnServer();
        assertEquals(List.of("error POST_UPDATED_EXPENSE"), told);
        assertEquals("h2", events(ErrorExpenseReport404.class).get(0).getExpense().getHash());
    }

    @Test
    public void failedUpdatesAreToldOnce() throws Exception {
        // An empty description on an unknown server id must still produce exactly one error call.
        expense("h1", 4242L, "", 2);
        new PostUpdatedExpense(context, listener).postOnServer();
        assertEquals(List.of("error POST_UPDATED_EXPENSE"), told);

        // a 401 on an expense that is not the last one
        told.clear();
        expense("h2", 4243L, "Gone", 2);
        Preferences.setUserAuthorization(context, "expired");
        new PostUpdatedExpense(context, listener).postOnServer();
        assertEquals(List.of("error POST_UPDATED_EXPENSE"), told);
        assertEquals(1, events(LoginError.class).size());

        told.clear();
        Preferences.setServerAddress(context, "http://127.0.0.1:" + closedPort() + "/");
        new PostUpdatedExpense(context, listener).postOnServer();
        assertEquals(List.of("error POST_UPDATED_EXPENSE"), told);
    }

    @Test
    public void syncEntryPointsPostExpensesAndAdvances() throws Exception {
        expense("h1", null, "Taxi", 0);
        insert("advances", "local_id, organization_id, flag, description, amount, currency, report_id", 1, 5, 0, "Cash", 50.0, "EUR", 8);
        // The second advance has flag 2 and no currency; the test expects its failure as an
        // Error500 whose message starts with its description.
        insert("advances", "local_id, organization_id, flag, description, amount, report_id", 2, 5, 2, "Card", 20.0, 8);
        SyncUtils.syncOrganizationSpecificExpense(context, 5, 8);
        SyncUtils.syncDailyAdvances(context);
        List<String> tasks = new ArrayList<>();
        // Polls up to 100 times at 100 ms, about ten seconds, until POST_UPDATED_ADVANCE appears;
        // tasks is rebuilt from all SyncStatus events on each pass.
        for (int i = 0; i < 100 && !tasks.contains("POST_UPDATED_ADVANCE"); i++) {
            Thread.sleep(100);
            tasks.clear();
            for (SyncStatus status : events(SyncStatus.class)) tasks.add(status.getSyncTask());
        }
        assertTrue(tasks.containsAll(List.of("POST_NEW_EXPENSE", "POST_UPDATED_EXPENSE", "POST_NEW_ADVANCE", "POST_UPDATED_ADVANCE")));
        assertEquals(1, server.getExpenses().size());
        long advanceId = server.getAdvances().keySet().iterator().next();
        // The server id of the new advance is stored locally and found again by report server id 8
        // and organization 5.
        assertEquals(advanceId, (long) DeclareeRepo.getInstance().getAdvancesRepo().getAllReportAdvancesByReportServerId(8, 5).get(0).getId());
        assertEquals("Card: This value should not be blank.", events(Error500.class).get(0).getMessage());
    }
}
