/*
 * Lists the allowance expenses of the report held by TripViewAct and lets the user add more by
 * picking from the expense list. Each onResume, and each sync event naming a posted expense, reads
 * the report's expenses on the calling thread. It hands them to LoadDatFromDb, which in the
 * background keeps those with compensation type 1 and sorts them by date; its main-thread step
 * rebinds the list or shows the empty view. The host activity must implement
 * OnFragmentInteractionListener and DailyExpensesFrag.UpdateAmount.
 */
package com.zalvebex.declaree.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalvebex.declaree.R;
import com.zalvebex.declaree.SyncService.ErrorEventBus.LoginError;
import com.zalvebex.declaree.SyncService.ErrorEventBus.SyncStatus;
import com.zalvebex.declaree.SyncService.syncComponent.SyncUtils;
import com.zalvebex.declaree.activity.ExpenseListActivity;
import com.zalvebex.declaree.activity.MainActivity;
import com.zalvebex.declaree.activity.TripViewAct;
import com.zalvebex.declaree.adapter.AdapterAllowance;
import com.zalvebex.declaree.databinding.FragDailyAllowanceBinding;
import com.zalvebex.declaree.db_room.DeclareeRepo;
import com.zalvebex.declaree.pojo.Expense;
import com.zalvebex.declaree.pojo.Organization;
import com.zalvebex.declaree.util.ApplicationController;
import com.zalvebex.declaree.util.IntentUtil;
import com.zalvebex.declaree.util.NetworkUtils;
import com.zalvebex.declaree.util.NpaGridLayoutManager;
import com.zalvebex.declaree.util.Preferences;
import com.zalvebex.declaree.util.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DailyAllowanceFrag extends Fragment {
    private String mParam1;
    private String mParam2;
    private NpaGridLayoutManager mLayoutManager;
    /**
     * Replaced by a new list on each background load; it holds every expense of the report,
     * whether allowance or not.
     */
    private ArrayList<Expense> expenseArrayList = new ArrayList<>();
    /**
     * The allowance subset shown on screen, ordered by expense date. It also supplies the ids
     * already chosen when the add button is pressed. It is written on the background thread and
     * read on the main thread.
     */
    private ArrayList<Expense> expenseallowanceList = new ArrayList<>();
    /**
     * Set in onAttach(Context), which runs before onCreateView reads the organization through it.
     */
    public Context mContext;
    private AdapterAllowance adapterAllowance;
    FragDailyAllowanceBinding fragDailyAllowanceBinding;
    DailyExpensesFrag.UpdateAmount updateAmount;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String TAG = "DAF";
    private long organizationId = 0;
    /**
     * A value of 0 means the report has no server id; loadExpenseLiveList then skips the query and
     * passes an empty list.
     */
    private long reportId = 0;
    private long localReportId;
    /**
     * Static, so every instance shares it; onResume requests a sync only while it is 1.
     */
    public static int SYNC_MODE = 1;
    DeclareeRepo declareeRepo;
    private OnFragmentInteractionListener mListener;

    public DailyAllowanceFrag() {

    }

    public static DailyAllowanceFrag newInstance(String param1, String param2) {
        DailyAllowanceFrag fragment = new DailyAllowanceFrag();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        declareeRepo = DeclareeRepo.getInstance();
        Log.d(TAG, "onCreate: ");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Log.d(TAG, "onCreateView: ");
        fragDailyAllowanceBinding = DataBindingUtil.inflate(inflater, R.layout.frag_daily_allowance, container, false);
        organizationId = Preferences.getSelectedOrganization(mContext);
        try {
            // If the report cannot be read, the app is restarted; onResume reads reportId again.
            reportId = TripViewAct.getReport().getId();
            localReportId = TripViewAct.getReport().getLocal_id();
        }catch (Exception e){
            e.printStackTrace();
            IntentUtil.restartApplication(ApplicationController.mainContext);
        }

        fragDailyAllowanceBinding.fabAllowance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.crashlyticsLog("ADD_ALLOWANCE_CLICKED");
                Intent toOpenExpenseList = new Intent(mContext, ExpenseListActivity.class);
                //converting list of expense local id to string
                ArrayList<Long> alreadySelectedID = new ArrayList<>();
                // The local ids of allowances already listed are sent as a JSON array, for example
                // [12,15] for two allowances, together with the trip flag and report id, under
                // request code 20002.
                for (Expense expense : expenseallowanceList) {
                    alreadySelectedID.add(expense.getExpenseLocalId());
                }
                String alreadySelectedExpenseListString = new Gson().toJson(alreadySelectedID);
                toOpenExpenseList.putExtra("alreadySelectedExpenses", alreadySelectedExpenseListString);
                toOpenExpenseList.putExtra("trip", true);
                toOpenExpenseList.putExtra("report_id", reportId);
                startActivityForResult(toOpenExpenseList, 20002);
            }
        });

        Utils.setupBackgroundColor(fragDailyAllowanceBinding.allowanceRecyclerview);
        fragDailyAllowanceBinding.fabAllowance.setBackgroundTintList(ColorStateList.valueOf(MainActivity.colorPrimary));
        Utils.setupBackgroundColor(fragDailyAllowanceBinding.noContentAllowance);
        return fragDailyAllowanceBinding.getRoot();
    }

    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data){

        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Posted to the main looper so it can be called from any thread; from onPostExecute it runs on
     * the next pass of the main loop.
     */
    private void noContentView() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                fragDailyAllowanceBinding.noContentAllowance.setVisibility(View.VISIBLE);
                fragDailyAllowanceBinding.allowanceRecyclerview.setVisibility(View.GONE);
            }
        });
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * The repository query runs on the calling thread, which is the main thread both from onResume
     * and from the MAIN-mode event handler. Only the filtering and sorting happen in the
     * background task.
     */
    private void loadExpenseLiveList() {
        ArrayList<Expense> expenseLiveList = new ArrayList<>();
        if(reportId != 0) {
            expenseLiveList = (ArrayList<Expense>) declareeRepo.getExpenseRepo().getAllReportExpensesNoViolationAllowanceByServerId(reportId);
        }
        // execute uses AsyncTask's default serial executor, so overlapping reloads finish in the
        // order they started.
        new LoadDatFromDb().execute(expenseLiveList);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        // Read again on every resume, so a report that gained a server id since onCreateView is
        // queried by that id.
        reportId = TripViewAct.getReport().getId();
        loadExpenseLiveList();

        // The sync request is keyed by the organization read in onCreateView and the report id
        // just read.
        if(NetworkUtils.isOnline(mContext) && SYNC_MODE == 1){
            SyncUtils.syncOrganizationSpecificExpense(ApplicationController.mainContext, organizationId, reportId);
        }

        // The add button shows only for report states 0 and 2, and an expired or disabled
        // organization hides it in every state.
        if (TripViewAct.getReport().getState() == 0 || TripViewAct.getReport().getState() == 2) {
            fragDailyAllowanceBinding.fabAllowance.setVisibility(View.VISIBLE);
        } else {
            fragDailyAllowanceBinding.fabAllowance.setVisibility(View.GONE);
        }

        Organization organization = TripViewAct.getOrganization();

        if (organization.isExpired()||organization.isDisabled())

            fragDailyAllowanceBinding.fabAllowance.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without OnFragmentInteractionListener is rejected at attach time with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        this.mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Builds a new adapter and layout manager on every call, so the adapter always wraps the list
     * passed in. The host is told to recompute totals first. The recycler becomes visible only for
     * a non-empty list, while the empty view is hidden either way; the only caller passes a
     * non-empty list.
     */
    public void setAdapter(final ArrayList<Expense> expenseArrayList) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                TripViewAct.UPDATE_REPORT_AMOUNT = 1;
                updateAmount.updateamount(0);
                if (expenseArrayList.size() > 0) {
                    fragDailyAllowanceBinding.allowanceRecyclerview.setVisibility(View.VISIBLE);
                }
                Log.d(TAG, "updateAdapter: " + expenseArrayList.size());
                fragDailyAllowanceBinding.noContentAllowance.setVisibility(View.GONE);
                adapterAllowance = new AdapterAllowance(expenseArrayList, mContext);
                mLayoutManager = new NpaGridLayoutManager(mContext);
                fragDailyAllowanceBinding.allowanceRecyclerview.setLayoutManager(mLayoutManager);
                fragDailyAllowanceBinding.allowanceRecyclerview.setAdapter(adapterAllowance);

            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails with a ClassCastException if the host does not implement UpdateAmount;
        // setAdapter calls it after each load.
        updateAmount = (DailyExpensesFrag.UpdateAmount) activity;
    }

    @Override
    public void onStart() {
        // Events arrive only between onStart and onStop; onResume reloads in any case.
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

        String response = syncStatus.getSyncTask();
        // Only posted or updated expenses trigger a reload; other sync tasks are ignored.
        if(response.equals("POST_NEW_EXPENSE") || response.equals("POST_UPDATED_EXPENSE"))
            loadExpenseLiveList();

    }



    class LoadDatFromDb extends AsyncTask<ArrayList<Expense>, Void, Void> {

        @Override
        protected Void doInBackground(ArrayList<Expense>... args) {
            // With no report, or a server id that is not positive, nothing is rebuilt, and
            // onPostExecute works with the lists left by the previous load, which start out empty.
            if (TripViewAct.report != null && TripViewAct.getReport().getId() > 0) {
                expenseArrayList = new ArrayList<>();
                expenseArrayList.addAll(args[0]);
                expenseallowanceList = new ArrayList<>();

                if (TripViewAct.report != null) {
                    if (expenseArrayList != null && expenseArrayList.size() > 0) {
                        // Both branches set the report's bill count to the number of all its
                        // expenses.
                        TripViewAct.report.setBillCount(expenseArrayList.size());
                    } else {
                        TripViewAct.report.setBillCount(expenseArrayList.size());
                    }
                }

                // Expenses without a compensation are skipped; only compensation type 1 counts as
                // an allowance.
                for (Expense expense : expenseArrayList) {
                    if (expense.getCompensation() != null) {
                        if (expense.getCompensation().getType() == 1) {
                            expenseallowanceList.add(expense);
                        }
                    }
                }

                try {
                    // Sorted oldest first, since o1 is compared with o2. If a comparison throws,
                    // the exception is printed and the list keeps whatever order it has.
                    Collections.sort(expenseallowanceList, new Comparator<Expense>() {
                        @Override
                        public int compare(Expense o1, Expense o2) {
                            return o1.getExpense_date().compareTo(o2.getExpense_date());
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // With five expenses of which two have compensation type 1, doInBackground sets the
            // bill count to 5, and this step overwrites it with 2 before showing those two. With
            // no allowances, the count stays at 5 and the empty view is shown.
            if (expenseallowanceList != null && expenseallowanceList.size() > 0) {
                if (TripViewAct.report != null)
                    TripViewAct.report.setBillCount(expenseallowanceList.size());
                //Setting only allowance expenses
                setAdapter(expenseallowanceList);
            } else {
                noContentView();
            }
        }
    }
}
