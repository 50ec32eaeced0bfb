/*
 * Shows the advances of the report held by TripViewAct as a list, with a button to add one. Each
 * onResume, and each sync event naming a posted advance, queues a LoadAdvancesFromDB task on the
 * serial executor. The task's background step reads the advances from the repository. Its
 * main-thread step refills mAdvance, the list the adapter was built on, then either sorts and
 * redraws it or shows the empty view. The host activity must implement
 * DailyExpensesFrag.UpdateAmount, which is told to recompute totals whenever advances are shown.
 */
package com.zalvebex.declaree.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;
import com.zalvebex.declaree.R;
import com.zalvebex.declaree.SyncService.ErrorEventBus.LoginError;
import com.zalvebex.declaree.SyncService.ErrorEventBus.SyncStatus;
import com.zalvebex.declaree.SyncService.syncComponent.SyncUtils;
import com.zalvebex.declaree.activity.AdvanceViewAct;
import com.zalvebex.declaree.activity.MainActivity;
import com.zalvebex.declaree.activity.TripViewAct;
import com.zalvebex.declaree.adapter.AdapterAdvance;
import com.zalvebex.declaree.customViews.fab.CustomFabButtons;
import com.zalvebex.declaree.db_room.DeclareeRepo;
import com.zalvebex.declaree.interfaces.ClickAdvanceItem;
import com.zalvebex.declaree.pojo.Advances;
import com.zalvebex.declaree.pojo.Organization;
import com.zalvebex.declaree.pojo.Report;
import com.zalvebex.declaree.pojo.Settings;
import com.zalvebex.declaree.util.ApplicationController;
import com.zalvebex.declaree.util.Constants;
import com.zalvebex.declaree.util.Helper;
import com.zalvebex.declaree.util.IntentUtil;
import com.zalvebex.declaree.util.NetworkUtils;
import com.zalvebex.declaree.util.NpaGridLayoutManager;
import com.zalvebex.declaree.util.Preferences;
import com.zalvebex.declaree.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DailyAdvancesFrag extends Fragment implements ClickAdvanceItem {
    private AdapterAdvance adapterAdvance;
    private String mParam1;
    /**
     * Set in onAttach by casting the host activity, so a host that does not implement the
     * interface fails at attach time with a ClassCastException; notifyAdapter calls it after every
     * non-empty load.
     */
    DailyExpensesFrag.UpdateAmount updateAmount;
    private LinearLayout noContent_advance;
    private String mParam2;
    /**
     * The adapter holds this same instance, so it is cleared and refilled in place rather than
     * replaced; a new list object would never reach the screen.
     */
    private ArrayList<Advances> mAdvance = new ArrayList<>();
    private RecyclerView recyclerView;
    private Context mContext;
    CustomFabButtons fab_advance;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private Report mReport;
    private DeclareeRepo declareeRepo;
    /**
     * Copied from the report in onCreate; it stays 0 if reading the report throws.
     */
    private long mReportId = 0;
    private String TAG = "DailyAdvancesFrag";
    /**
     * Allows the add button by default until onResume reads the user's settings.
     */
    private boolean isAdvanceEnabled =true;
    private Settings mSettings =new Settings();

    public DailyAdvancesFrag() {
    }

    public static DailyAdvancesFrag newInstance(String param1, String param2) {
        DailyAdvancesFrag fragment = new DailyAdvancesFrag();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        updateAmount = (DailyExpensesFrag.UpdateAmount) activity;
    }

    @Override
    public void onResume() {
        Log.d("AdvanceFrag", "onResume: ");
        try {
            // The serial executor queues this load behind any earlier one, such as one started by
            // a sync event, so two loads never run at once and their refills of mAdvance happen
            // one after the other.
            new LoadAdvancesFromDB().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);

            // Sync is requested only when a connection is available; a later SyncStatus event
            // naming a posted advance reloads the list through onEvent.
            if(NetworkUtils.isOnline(mContext)) {
                SyncUtils.syncDailyAdvances(mContext);
            }


            mSettings = Helper.getSettings(mContext);
            isAdvanceEnabled = mSettings.isUser_advances_enabled();
            // Adding is offered only while the report state is 0 or 2 and the user's settings
            // enable advances; any other state hides the button.
            if (TripViewAct.getReport().getState() == 0 || TripViewAct.getReport().getState() == 2) {
                if (isAdvanceEnabled) {
                    fab_advance.setVisibility(View.VISIBLE);
                }else {
                    fab_advance.setVisibility(View.GONE);
                }
            } else {
                fab_advance.setVisibility(View.GONE);
            }

            Organization organization = TripViewAct.getOrganization();

            // An expired or disabled organization hides the button even when the checks above
            // showed it.
            if (organization.isExpired()||organization.isDisabled())

                fab_advance.setVisibility(View.GONE);

        } catch (Exception e) {
            // Any failure above, such as a null report or organization, is only printed, and the
            // button keeps whatever visibility it had.
            e.printStackTrace();
        }

        super.onResume();
    }

    // Removing old contents of Array List Before Adding New Content.
    private void clearArrayList(){
        // Runs on the main thread from onPostExecute, before the loaded advances are added.
        if(mAdvance!=null && mAdvance.size()>0){
            mAdvance.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        initRepos();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        Log.d("AdvanceFrag", "onCreate: ");
        try {
            // If the report cannot be read, the app is restarted rather than running this fragment
            // with no report.
            mReportId = TripViewAct.getReport().getId();
            mReport = TripViewAct.getReport();
        } catch (Exception e) {
            IntentUtil.restartApplication(ApplicationController.mainContext);
            e.printStackTrace();
        }
    }

    private void initRepos(){
       declareeRepo = DeclareeRepo.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frag_daily_advances, container, false);
        recyclerView = view.findViewById(R.id.advance_recyclerview);
        noContent_advance = view.findViewById(R.id.noContent_advance);
        fab_advance = view.findViewById(R.id.fab_advance);
        Log.d(TAG, "onCreateView: ");
        // Tried again here because onCreate can leave mReport null when reading it failed.
        if(mReport == null)
            mReport = TripViewAct.getReport();
        // A report in state 1 gets no click listener and a hidden button. For other states, the
        // listener checks the state again when clicked and opens the add screen only for states 0
        // and 2; otherwise it shows a toast.
        if (mReport != null && mReport.getState() != 1) {
            fab_advance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Crashlytics.log("ADD_ADVANCE_TRIP");
                    if (mReport.getState() == 0 || mReport.getState() == 2) {
                        Intent toOpenAddAdvanceAct = new Intent(getActivity(), AdvanceViewAct.class);
                        toOpenAddAdvanceAct.putExtra("advance", 0);
                        toOpenAddAdvanceAct.putExtra("mode", Constants.ADD_ADVANCE);
                        startActivity(toOpenAddAdvanceAct);
                    } else {
                        // cant add advance toast
                        Utils.showToastMsgShort(mContext,R.string.cant_add_advance);
                    }
                }
            });




        }else{
            fab_advance.setVisibility(View.GONE);
        }
        Utils.setupBackgroundColor(recyclerView);
        fab_advance.setBackgroundTintList(ColorStateList.valueOf(MainActivity.colorPrimary));
        Utils.setupBackgroundColor(noContent_advance);

        // The adapter receives mAdvance itself, and this fragment as the item click handler that
        // onAdvanceItemClick implements.
        adapterAdvance = new AdapterAdvance(mAdvance, mContext,this);
        NpaGridLayoutManager mLayoutManager = new NpaGridLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapterAdvance);
        Log.e("ViewCreated", "View generates");

        return view;
    }

    /**
     * Used when a load finds no advances; it removes the drawn rows and swaps the list for the
     * empty-state layout.
     */
    private void noContentView() {
        recyclerView.removeAllViews();
        recyclerView.setVisibility(View.GONE);
        noContent_advance.setVisibility(View.VISIBLE);
    }

    /**
     * Sorts newest first, because the comparator compares o2 to o1: an advance dated later than
     * another gets a negative result and comes before it. If a comparison throws, the exception is
     * printed and the list is shown in whatever order it has. The flag and updateamount(0) tell
     * the host to recompute the report total. Clearing the recycled pool keeps old row views from
     * being reused before notifyDataSetChanged.
     */
    public void notifyAdapter() {
        TripViewAct.UPDATE_REPORT_AMOUNT = 1;
        try {
            Collections.sort(mAdvance, new Comparator<Advances>() {
                @Override
                public int compare(Advances o1, Advances o2) {
                    return o2.getDate().compareTo(o1.getDate());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
        updateAmount.updateamount(0);//UPDATING TOTAL
        recyclerView.setVisibility(View.VISIBLE);
        noContent_advance.setVisibility(View.GONE);
        recyclerView.getRecycledViewPool().clear();
        adapterAdvance.notifyDataSetChanged();
    }

    @Override
    public void onAdvanceItemClick(String id) {

        try {
            Crashlytics.log("ADVANCE_ITEM_CLICK");
        }catch (Exception e){
            e.printStackTrace();
        }


        Intent toOpenAdvances = new Intent(getActivity(), AdvanceViewAct.class);
        toOpenAdvances.putExtra("advance", id); // sending id so that we query the database in next activity with help of id.
        toOpenAdvances.putExtra("mode", Constants.VIEW_ADVANCE);
        toOpenAdvances.putExtra("reportState", mReport.getState()); // state of the report to decide pickers should be enabled or not
        startActivity(toOpenAdvances);
    }

    @Override
    public void onStart() {
        // Events arrive only between onStart and onStop; after a stop, the load in onResume brings
        // the list up to date.
        EventBus.getDefault().register(this);
        super.onStart();
    }
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginError loginError) {
        IntentUtil.showWrongLoginDialog(Utils.context);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SyncStatus syncStatus) {

        // Only the two advance-posting sync tasks trigger a reload; every other sync task is
        // ignored here.
        String response = syncStatus.getSyncTask();
        if(response.equals("POST_NEW_ADVANCE") || response.equals("POST_UPDATED_ADVANCE"))
            new LoadAdvancesFromDB().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);

    }




    // Loads the report's advances from the database and shows them in the list.

    class LoadAdvancesFromDB extends AsyncTask<Void, Void, Void> {

        /**
         * Holds each query's result in turn; only the contents of loaded reach the list on screen.
         */
        ArrayList<Advances> advances = new ArrayList<>();
        // Filled off the main thread; mAdvance, which the adapter reads, changes only on the main
        // thread.
        ArrayList<Advances> loaded = new ArrayList<>();
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // Two queries are made, both filtered by the selected organization: one by the
            // report's server id, and one by its local id when that id is nonzero. Their results
            // are appended to loaded in that order.
            if(mReport.getId() != null){
                advances = declareeRepo.getAdvancesRepo().getAllReportAdvancesByReportServerId(mReport.getId(), Preferences.getSelectedOrganization(DeclareeRepo.mContext));
                if(advances != null)
                    loaded.addAll(advances);
            }


            if(mReport.getLocal_id() != null && mReport.getLocal_id() != 0){
                advances = declareeRepo.getAdvancesRepo().getAllReportAdvancesByLocalReportId(mReport.getLocal_id(), Preferences.getSelectedOrganization(getActivity()));
                if(advances != null)
                    loaded.addAll(advances);
            }



            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            clearArrayList();
            mAdvance.addAll(loaded);

            // If three advances were loaded, notifyAdapter sorts and shows them; if none were, the
            // empty view replaces the list.
            if (mAdvance != null && mAdvance.size() > 0) {
                notifyAdapter();
            } else {
                noContentView();
            }
        }
    }
}
