/*
 * Launches TripViewAct for a seeded report and checks its two lists, advances and daily
 * allowances. It also checks the add buttons, row clicks, and the reloads triggered by events
 * posted on the default EventBus. AsyncTasks run inline and no network is active, so each load
 * finishes inside the drained looper. The looper is drained after every launch and every posted
 * event, before any view is read. Each launched controller is remembered so tearDown can take it
 * through pause, stop and destroy.
 */
package com.zalvebex.declaree.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvebex.declaree.R;
import com.zalvebex.declaree.SyncService.ErrorEventBus.LoginError;
import com.zalvebex.declaree.SyncService.ErrorEventBus.SyncStatus;
import com.zalvebex.declaree.TripSeed;
import com.zalvebex.declaree.activity.AdvanceViewAct;
import com.zalvebex.declaree.activity.ExpenseListActivity;
import com.zalvebex.declaree.activity.TripViewAct;
import com.zalvebex.declaree.util.Constants;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/** The advances and daily allowances of a trip report in TripViewAct. */
@RunWith(RobolectricTestRunner.class)
public class TripScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<ActivityController<TripViewAct>> launched = new ArrayList<>();

    @Before
    public void setUp() {
        // Runs every AsyncTask on the calling thread, so the loaders finish within setup() or the
        // next idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // No active network, so the screens see the device as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Reseeds before every test so the report ids, titles and counts asserted below hold.
        TripSeed.seed(context);
    }

    /** Stopped screens leave the event bus, which outlives the test. */
    @After
    public void tearDown() {
        for (ActivityController<TripViewAct> controller : launched)
            controller.pause().stop().destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Passes the local report id as a long extra, records the controller for tearDown, and drains
     * the looper so both lists are filled.
     */
    private ActivityController<TripViewAct> launch(long report) {
        ActivityController<TripViewAct> controller = Robolectric.buildActivity(TripViewAct.class,
                new Intent(context, TripViewAct.class).putExtra("report", report)).setup();
        launched.add(controller);
        idle();
        return controller;
    }

    /**
     * Lays the list out in a 1000 by 2000 box so its rows become children, then reads each row's
     * tv_row_title in display order.
     */
    private static List<String> titles(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_row_title)).getText().toString());
        return titles;
    }

    @Test
    public void advancesOfBothReportIdsNewestFirstOrNoContent() {
        TripViewAct trip = launch(1).get();
        // Report 1's two advances are expected newest first.
        assertEquals(List.of("Train tickets", "Hotel deposit"), titles(trip.findViewById(R.id.advance_recyclerview)));

        // Report 2 has neither advances nor allowances, so the no-content views show and the
        // advance list is hidden.
        TripViewAct empty = launch(2).get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noContent_advance).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.advance_recyclerview).getVisibility());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noContent_allowance).getVisibility());
    }

    @Test
    public void addButtonsFollowStateSettingAndOrganization() {
        ActivityController<TripViewAct> controller = launch(1);
        View advance = controller.get().findViewById(R.id.fab_advance);
        View allowance = controller.get().findViewById(R.id.fab_allowance);
        // {state, advances enabled, expired, disabled, advance button, allowance button}
        int[][] cases = {{0, 1, 0, 0, View.VISIBLE, View.VISIBLE}, {1, 1, 0, 0, View.GONE, View.GONE},
                {2, 0, 0, 0, View.GONE, View.VISIBLE},
                {0, 1, 1, 0, View.GONE, View.GONE}, {0, 1, 0, 1, View.GONE, View.GONE}};
        // Each case sets the report state, the setting row and the organization flags, then pause
        // and resume make the screen decide both buttons again. For example, state 2 with advances
        // disabled leaves only the allowance button.
        for (int[] c : cases) {
            TripViewAct.getReport().setState(c[0]);
            // The setting is changed in the database, while the report and the organization are
            // the objects TripViewAct returns from its static getters, changed in place.
            TripSeed.sql("UPDATE setting SET user_advances_enabled = ?", c[1]);
            TripViewAct.getOrganization().setExpired(c[2] == 1);
            TripViewAct.getOrganization().setDisabled(c[3] == 1);
            controller.pause().resume();
            // The message joins the four inputs, so a failure names its case, for example "advance
            // 0100".
            assertEquals("advance " + c[0] + c[1] + c[2] + c[3], c[4], advance.getVisibility());
            assertEquals("allowance " + c[0] + c[1] + c[2] + c[3], c[5], allowance.getVisibility());
        }
    }

    @Test
    public void advanceRowAndAddButtonOpenAdvanceViewAct() {
        TripViewAct trip = launch(1).get();
        RecyclerView list = trip.findViewById(R.id.advance_recyclerview);
        // titles lays the list out so that getChildAt(1), the older advance, exists.
        titles(list);
        list.getChildAt(1).performClick();
        Intent view = shadowOf(trip).getNextStartedActivity();
        assertEquals(AdvanceViewAct.class.getName(), view.getComponent().getClassName());
        // The row passes the advance id as a String with the view mode and the report state. The
        // add button below passes int 0 and mode 1.
        assertEquals("1", view.getStringExtra("advance"));
        assertEquals(Constants.VIEW_ADVANCE, view.getIntExtra("mode", 0));
        assertEquals(0, view.getIntExtra("reportState", -1));

        trip.findViewById(R.id.fab_advance).performClick();
        Intent add = shadowOf(trip).getNextStartedActivity();
        assertEquals(0, add.getIntExtra("advance", -1));
        assertEquals(1, add.getIntExtra("mode", 0));

        // The new advance is saved for the sync, whose SyncStatus reloads the list.
        AdvanceViewAct advanceView = Robolectric.buildActivity(AdvanceViewAct.class, add).setup().get();
        ((EditText) advanceView.findViewById(R.id.et_description)).setText("Taxi advance");
        ((EditText) advanceView.findViewById(R.id.et_amount)).setText("20");
        ((EditText) advanceView.findViewById(R.id.et_date)).setText("2024-03-09");
        advanceView.findViewById(R.id.btn_save).performClick();
        // Saving finishes the form. Only the advance SyncStatus reloads the list: POST_NEW_EXPENSE
        // leaves two rows, while POST_NEW_ADVANCE brings the taxi advance in on top.
        assertTrue(advanceView.isFinishing());
        EventBus.getDefault().post(new SyncStatus("POST_NEW_EXPENSE"));
        idle();
        assertEquals(2, titles(list).size());
        EventBus.getDefault().post(new SyncStatus("POST_NEW_ADVANCE"));
        idle();
        assertEquals(List.of("Taxi advance", "Train tickets", "Hotel deposit"), titles(list));
    }

    @Test
    public void allowancesOfTypeOneOldestFirstWithBillCountAndReload() {
        TripViewAct trip = launch(1).get();
        RecyclerView list = trip.findViewById(R.id.allowance_recyclerview);
        // The allowances already on report 1, oldest first, and the report's bill count matches
        // the two.
        assertEquals(List.of("Day 1", "Day 2"), titles(list));
        assertEquals(2, TripViewAct.getReport().getBillCount());

        // Moving expense 4 (Day 3) to server report 500 and posting POST_UPDATED_EXPENSE reloads
        // both the list and the count to three.
        TripSeed.sql("UPDATE expense SET report_id = 500 WHERE local_id = 4");
        EventBus.getDefault().post(new SyncStatus("POST_UPDATED_EXPENSE"));
        idle();
        assertEquals(List.of("Day 1", "Day 2", "Day 3"), titles(list));
        assertEquals(3, TripViewAct.getReport().getBillCount());
    }

    @Test
    public void allowanceAddButtonOpensExpenseList() {
        TripViewAct trip = launch(1).get();
        trip.findViewById(R.id.fab_allowance).performClick();
        // The selection list opens in trip mode for server report 500 and receives the ids of the
        // allowances already shown.
        Intent intent = shadowOf(trip).getNextStartedActivity();
        assertEquals(ExpenseListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("[2,1]", intent.getStringExtra("alreadySelectedExpenses"));
        assertTrue(intent.getBooleanExtra("trip", false));
        assertEquals(500L, intent.getLongExtra("report_id", 0));
    }

    @Test
    public void wrongLoginOkRestartsOnTheLauncherList() {
        launch(1);
        // A LoginError shows an alert. Its OK button starts ExpenseListActivity from the
        // application, so the intent is read from the application's shadow.
        EventBus.getDefault().post(new LoginError());
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExpenseListActivity.class.getName(), restart.getComponent().getClassName());
    }
}
