package com.zalvebex.declaree.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvebex.declaree.R;
import com.zalvebex.declaree.TripSeed;
import com.zalvebex.declaree.activity.TripViewAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TripScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        TripSeed.seed(context);
    }

    private ActivityController<TripViewAct> launch(long report) {
        ActivityController<TripViewAct> controller = Robolectric.buildActivity(TripViewAct.class,
                new Intent(context, TripViewAct.class).putExtra("report", report)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static List<String> titles(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_row_title)).getText().toString());
        return titles;
    }

    @Test
    public void advancesNewestFirst() {
        TripViewAct activity = launch(1).get();
        assertEquals(List.of("Train tickets", "Hotel deposit"), titles(activity.findViewById(R.id.advance_recyclerview)));
        assertEquals(List.of("Day 1", "Day 2"), titles(activity.findViewById(R.id.allowance_recyclerview)));
    }
}
