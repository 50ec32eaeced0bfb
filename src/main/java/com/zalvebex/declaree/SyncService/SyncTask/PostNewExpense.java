/*
 * Uploads locally created expenses for the selected organization and current user to the server
 * one at a time, then reports the result through SyncCompletedInterface. postOnServer loads the
 * pending expenses, serializes each to JSON with Gson, splices extra keys into the text of
 * allowance expenses (type 2), filters out empty field values, and posts synchronously with
 * Retrofit, so it has to run off the Android main thread. Each successful response is saved back
 * through the expense repository. A failure stops the loop and stores the status code, error body
 * and expense in fields for onPostExecute, which shows the error through ExpenseErrorHandler or an
 * Error500 event. The execute, breakLoop and shownError fields are shared by the loop and
 * onPostExecute: they decide whether a report is still due and keep an error from being shown more
 * than once per instance.
 */
package com.zalvebex.declaree.SyncService.SyncTask;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.zalvebex.declaree.R;
import com.zalvebex.declaree.SyncService.ErrorEventBus.Error500;
import com.zalvebex.declaree.SyncService.ErrorEventBus.ProxyError;
import com.zalvebex.declaree.SyncService.ResponseErrorHandler.ExpenseErrorHandler;
import com.zalvebex.declaree.activity.CustomerHttpClientCall;
import com.zalvebex.declaree.db_room.DeclareeRepo;
import com.zalvebex.declaree.interfaces.DeclareeApi;
import com.zalvebex.declaree.interfaces.SyncCompletedInterface;
import com.zalvebex.declaree.pojo.Allowance;
import com.zalvebex.declaree.pojo.Component;
import com.zalvebex.declaree.pojo.PostExpense;
import com.zalvebex.declaree.pojo.PostExpenseList;
import com.zalvebex.declaree.pojo.Settings;
import com.zalvebex.declaree.pojo.WebExpenseBean;
import com.zalvebex.declaree.sync.LogAnswer;
import com.zalvebex.declaree.sync.PostErrorLog;
import com.zalvebex.declaree.util.Constants;
import com.zalvebex.declaree.util.Helper;
import com.zalvebex.declaree.util.Preferences;
import com.zalvebex.declaree.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class PostNewExpense {

    private DeclareeApi api;
    /**
     * Armed when a result is due for onPostExecute. onPostExecute clears it when it reports, and
     * the end of postOnServer reports only while it is still set.
     */
    private boolean execute = false;
    private String TAG = getClass().getSimpleName();
    private SyncCompletedInterface syncCompletedInterface;
    /**
     * Expense, status code and error body of the most recent failed post. onPostExecute passes all
     * three to ExpenseErrorHandler when the failure was not a 500.
     */
    private PostExpenseList postExpense;
    private String error_response;
    private int code;
    private Context context;
    private DeclareeRepo declareeRepo;
    /**
     * Selected allowance components gathered by postOnServer. As a field it is appended to for
     * every allowance expense in the run, so its size covers all allowances handled so far. The
     * ids sent for one expense come from a local list.
     */
    private ArrayList<Component> typeZeroComponents = new ArrayList<>();
    /**
     * Set the first time onPostExecute handles a failure, so the error callback and the dialog or
     * event come only from that first failure. Later failure reports with execute set do nothing.
     */
    private boolean shownError = false;
    /**
     * Set when a post answered 500, so onPostExecute posts an Error500 event instead of calling
     * ExpenseErrorHandler.
     */
    private boolean error500;
    /**
     * Checked at the top of each loop pass. A failed or skipped expense sets it, which stops the
     * remaining uploads, and the smart-report retry clears it again.
     */
    private boolean breakLoop = false;
    /**
     * Marks an allowance expense without a report, which is deleted locally instead of being
     * posted.
     */
    private boolean deleteThisExpense = false;
    private Allowance mAllowance;
    /**
     * Number of pending expenses loaded in this run, appended to the success message. It stays 0
     * when nothing was pending.
     */
    private int postExpenseSize = 0;

    public PostNewExpense(Context context, SyncCompletedInterface syncCompletedInterface) {
        // Raised for the duration of an upload run. onPostExecute lowers it when it reports with
        // execute or success set.
        Utils.POST_NEW_EXPENSE = true;
        this.context = context;
        declareeRepo = DeclareeRepo.getInstance();
        api = CustomerHttpClientCall.getApi(context);
        this.syncCompletedInterface = syncCompletedInterface;
        error500 = false;

    }

    /**
     * Runs the whole upload on the calling thread and posts the pending expenses in list order.
     * The loop stops at the first failure, except for the 400 report error that can be retried
     * without a report.
     */
    public void postOnServer() {
        boolean success = true;
        Log.d(TAG, "check doInBackground: New Expense");
        ArrayList<PostExpense> allExpenseToCreateForPost = null;
        try {
            // A failing query is swallowed and leaves the list null. The code below treats that
            // like an empty list and reports it as a success.
            allExpenseToCreateForPost = declareeRepo.getExpenseRepo().getAllExpenseToCreateForPost(Preferences.getSelectedOrganization(context), Preferences.getCurrentUser(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (allExpenseToCreateForPost != null &&
                allExpenseToCreateForPost.size() > 0) {
            postExpenseSize = allExpenseToCreateForPost.size();
            for (int i = 0; i < allExpenseToCreateForPost.size(); i++) {
                if (breakLoop) {
                    break;
                }
                PostExpense postExpenseLocal = allExpenseToCreateForPost.get(i);
                // Cleared for each expense so that an earlier allowance deletion does not carry
                // over.
                deleteThisExpense = false;

                String data = "";
                PostExpenseList postExpenseList = new PostExpenseList();
                postExpenseList.setExpense(postExpenseLocal);

                // Any resource id of 0 or below sends the expense to the skip branch at the end of
                // the loop instead of posting it.
                boolean resourceIdZero = false;
                if (postExpenseList.getExpense().getResources() != null && postExpenseList.getExpense().getResources().size() > 0) {
                    for (int j = 0; j < postExpenseList.getExpense().getResources().size(); j++) {
                        if (postExpenseList.getExpense().getResources().get(j) <= 0) {
                            resourceIdZero = true;
                            break;
                        }
                    }
                }

                if (!resourceIdZero) {
                    // serializeNulls writes null members as explicit "key":null pairs. The string
                    // removals below match that exact text, for example "distance":null, including
                    // its trailing comma.
                    Gson gson = new GsonBuilder().serializeNulls()
                            .create();

                    data = gson.toJson(postExpenseList);

                    if (postExpenseList.getExpense().getType() == 2) { // condition for allowance expense type

                        // The allowance and its components are looked up by the expense hash.
                        mAllowance = declareeRepo.getAllowanceRepo().getAllowanceData(postExpenseList.getExpense().getHash());
                        ArrayList<Component> mComponentArrayList = DeclareeRepo.getInstance().getComponentRepo().getAllComponentsOfAllowance(postExpenseList.getExpense().getHash());
                        // An allowance is spliced in only when it has a positive id. Otherwise the
                        // JSON gets no allowance, stay_from or stay_to keys.
                        if (mAllowance != null && mAllowance.getId() > 0) {

                            // An allowance expense that has no report is deleted locally further
                            // down instead of being posted.
                            if (postExpenseList.getExpense().getReport() == null) {
                                deleteThisExpense = true;
                            }

                            // The serialized wrapper ends with the expense object's closing brace
                            // followed by the wrapper's own, so replacing "}}" appends a key as
                            // the last member of the expense. Example: allowance id 12 turns ...}}
                            // into ..., "allowance": 12}}.
                            data = gson.toJson(postExpenseList).replace("}}", ", \"allowance\": " + mAllowance.getId() + "}}");
                            data = data.replace("}}", ", \"stay_from\": " + "\"" + mAllowance.getStay_from() + "\"" + "}}");
                            data = data.replace("}}", ", \"stay_to\": " + "\"" + mAllowance.getStay_to() + "\"" + "}}");
                            // Each removal matches only the exact text with its trailing comma. A
                            // key that is last in the object, or that has another value, is left
                            // in place.
                            data = data.replace("\"distance\":null,", "");
                            data = data.replace("\"locations\":null,", "");
                            data = data.replace("\"mileage_rate\":null,", "");
                            data = data.replace("\"payment_method\":null,", "");
                            data = data.replace("\"payment_method\":0,", "");
                            data = data.replace("\"resources\":null,", "");
                            data = data.replace("\"roundtrip\":false,", "");

                        }

                        List<Long> ids = new ArrayList<>();
                        StringBuilder s = new StringBuilder();

                        // Only selected components are sent, and their ids go into a list that
                        // belongs to this expense.
                        for (Component component : mComponentArrayList) {

                            if (component.isSelected()) {
                                typeZeroComponents.add(component);
                                ids.add(component.getId());
                            }
                        }
                        if (typeZeroComponents != null) {
                            if (typeZeroComponents.size() > 0) {

                                // Joins the ids with commas. Example: ids 4 and 7 give "4,7" and
                                // the inserted text ", "components": [4,7]}}".
                                for (int j = 0; j < ids.size(); j++) {
                                    if (j == ids.size() - 1) {
                                        s.append(ids.get(j).toString());
                                    } else {
                                        s.append(ids.get(j).toString());
                                        s.append(",");
                                    }
                                }

                                // adding all componentIds to data
                                data = data.replace("}}", ", \"components\": [" + s + "]}}");

                                // adding expense creationDate
                                data = data.replace("}}", ",\"creation_date\": " + "\"" + postExpenseList.getExpense().getExpense_date() + "\"" + "}}");

                                if (mAllowance != null && mAllowance.getRegion() != null) { // adding region
                                    // The region is added as a nested object, so the replacement
                                    // ends with three braces: one for region, one for the expense
                                    // and one for the wrapper.
                                    data = data.replace("}}", ",\"region\": {\"googleId\": " + "\"" + mAllowance.getRegion().getGoogleId() + "\"" + "}}}");
                                }

                            } else {
                                // With no selected ids an empty components array is still sent,
                                // together with the creation date.
                                data = data.replace("}}", ", \"components\": []" + "}}");
                                // adding expense creationDate
                                data = data.replace("}}", ",\"creation_date\": " + "\"" + postExpenseList.getExpense().getExpense_date() + "\"" + "}}");
                                if (mAllowance != null && mAllowance.getRegion() != null) { // adding region
                                    data = data.replace("}}", ",\"region\": {\"googleId\": " + "\"" + mAllowance.getRegion().getGoogleId() + "\"" + "}}}");
                                }
                            }
                        }
                    }
                    // A null status is removed from the body rather than sent.
                    if (data != null && data.contains("\"status\":null,")) {
                        data = data.replace("\"status\":null,", "");
                    }

                    // Parses the text again so that field_values can be filtered. If the expense
                    // has no field_values array, or an entry lacks field, option or value, the
                    // JSONException is caught and data is posted unfiltered.
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        JSONObject postExpenseJsonObject = jsonObject.getJSONObject("expense");
                        JSONArray jsonArray = postExpenseJsonObject.getJSONArray("field_values");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            JSONArray newJsonArray = new JSONArray();
                            for (int k = 0; k < jsonArray.length(); k++) {
                                JSONObject jsonObjectExpense = jsonArray.getJSONObject(k);
                                if (jsonObjectExpense != null) {
                                    // getString returns a JSON null as the text "null", which is
                                    // why each value is checked for "null" as well as empty.
                                    // Example: field 5 with option null and value "abc" keeps
                                    // value and loses option, while field 5 with both null is
                                    // dropped.
                                    String field = jsonObjectExpense.getString("field");
                                    String option = jsonObjectExpense.getString("option");
                                    String value = jsonObjectExpense.getString("value");
                                    if (option.equals("null") || TextUtils.isEmpty(option)) {
                                        jsonObjectExpense.remove("option");
                                    }
                                    if (value.equals("null") || TextUtils.isEmpty(value)) {
                                        jsonObjectExpense.remove("value");
                                    }
                                    // keep only field values with a field and either an option or a value
                                    if (!TextUtils.isEmpty(field) && !field.equals("null")) {
                                        if (!TextUtils.isEmpty(option) && !option.equals("null")
                                                || !TextUtils.isEmpty(value) && !value.equals("null")) {
                                            newJsonArray.put(jsonObjectExpense);
                                        }
                                    }
                                }
                            }
                            // The filtered array replaces the original, and data becomes the
                            // serialized result.
                            postExpenseJsonObject.put("field_values", newJsonArray);
                            jsonObject.put("expense", postExpenseJsonObject);
                            data = jsonObject.toString();
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }

                    // mAllowance is non-null here, because deleteThisExpense is only set after the
                    // positive id check.
                    if (deleteThisExpense) {
                        declareeRepo.getExpenseRepo().deletedExpenseByHash(postExpenseList.getExpense().getHash(), Preferences.getSelectedOrganization(context));
                        declareeRepo.getAllowanceRepo().delete(mAllowance.getId(), postExpenseList.getExpense().getHash());
                    } else {
                        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);

                        try {
                            if (!breakLoop || !shownError) {

                                // execute() blocks until the server answers, so expenses go out
                                // one at a time. A network error throws into the outer catch.
                                Call<WebExpenseBean> postExpenseCall = api.postExpenses(Preferences.getUserAuthorization(context), Preferences.getSelectedOrganization(context), body);
                                Response<WebExpenseBean> webExpenseBeanResponse = postExpenseCall.execute();
                                try {
                                    // The request URL and body are appended to the local log file,
                                    // followed by the serialized response.
                                    String expense = postExpenseCall.request().url() + "\n" + data;
                                    Utils.writeLogToFiles(DeclareeRepo.mContext, "\n" + expense + "\n");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                Gson gson1 = new Gson();
                                String s = "";
                                try {
                                    s = gson1.toJson(webExpenseBeanResponse);
                                } catch (Exception e) {
                                    s = "";
                                    e.printStackTrace();
                                }
                                if (webExpenseBeanResponse != null) {
                                    Utils.writeLogToFiles(DeclareeRepo.mContext, "\n" + s + "\n");
                                }
                                String errorResponse = "";
                                // 200 and 201 count as success. A 204 still takes the failure path
                                // below, but with an empty errorResponse because its body is not
                                // read.
                                if (webExpenseBeanResponse.code() != 200) {
                                    if (webExpenseBeanResponse.code() == 204) {

                                    } else if (webExpenseBeanResponse.code() == 201) {

                                    } else {
                                        try {
                                            errorResponse = webExpenseBeanResponse.errorBody().string();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                if (webExpenseBeanResponse.code() != 200 && webExpenseBeanResponse.code() != 201) {
                                    // Any status other than 200 or 201 ends the loop after this
                                    // pass and records the failure for onPostExecute.
                                    breakLoop = true;
                                    try {
                                        Crashlytics.log(Log.ERROR, String.valueOf(webExpenseBeanResponse.code()), errorResponse);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    success = false;
                                    postExpense = postExpenseList;
                                    error_response = errorResponse;
                                    code = webExpenseBeanResponse.code();
                                    // Only 400, 404 and 500 are sent to the server error log, with
                                    // the local id, or 0 when the expense has none.
                                    if (code == 400 || code == 404 || code == 500) {
                                        if (code == 500) {
                                            error500 = true;
                                        }
                                        try {
                                            if (postExpenseLocal != null && postExpenseLocal.getId() != null) {
                                                PostErrorLog.postErrorLogToServer(context, errorResponse, code, "expense", postExpenseLocal.getId(), Constants.convertObjectToJsonString(postExpenseLocal));
                                            } else {
                                                PostErrorLog.postErrorLogToServer(context, errorResponse, code, "expense", 0L, Constants.convertObjectToJsonString(postExpenseLocal));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // A 401 only arms the report. What is shown for it comes from
                                    // ExpenseErrorHandler through onPostExecute.
                                    if (code == 401) {
                                        execute = true;
                                    }
                                    if (code == 400) {
                                        // A 400 that ExpenseErrorHandler reads as a report problem
                                        // is retried only when smart reports are enabled in the
                                        // settings. Otherwise it is reported right away.
                                        if (ExpenseErrorHandler.isReportSyncError(error_response)) {
                                            Settings settings = Helper.getSettings(context);
                                            if (settings != null && settings.isSmart_report_enabled()) {
                                                // retry the same expense without a report
                                                allExpenseToCreateForPost.get(i).setReport(-1L);
                                                // Stepping i back makes the next pass post the same
                                                // expense again with report -1, and clearing
                                                // breakLoop lets that pass run. Example: a failure
                                                // at i = 2 sets i to 1, and the loop increment
                                                // brings it back to 2.
                                                i = i - 1;
                                                breakLoop = false;
                                            } else {
                                                execute = true;
                                                onPostExecute(success);
                                            }
                                        } else {
                                            execute = true;
                                            onPostExecute(success);
                                        }
                                    }
                                    execute = true;
                                    // The last index reports here. onPostExecute guards the error
                                    // display with shownError.
                                    if (i == allExpenseToCreateForPost.size() - 1) {
                                        onPostExecute(success);
                                    }
                                } else {

                                    // The server's copy of the expense is saved locally, and a
                                    // positive local id logs an answer for its type.
                                    if (webExpenseBeanResponse.body() != null) {
                                        long localId = DeclareeRepo.getInstance().getExpenseRepo().insertOrUpdate(webExpenseBeanResponse.body().getExpenses(), 1);
                                        if (localId > 0)
                                            LogAnswer.logExpenseAnswers(webExpenseBeanResponse.body().getExpenses().getType(), 1);
                                    }
                                    success = true;
                                    execute = true;
                                    // Only the last index reports success. A success at an earlier
                                    // index leaves execute set and moves on.
                                    if (i == allExpenseToCreateForPost.size() - 1) {
                                        onPostExecute(success);
                                    }
                                }
                            }
                        } catch (final Exception e) {
                            // An exception from the call or its handling is posted as a ProxyError
                            // event and reported at once as a failure. The same expense is kept
                            // for the error handler.
                            EventBus.getDefault().post(new ProxyError(e.getCause(), e.getMessage(), null));
                            Crashlytics.logException(e);
                            execute = true;
                            success = false;
                            breakLoop = true;
                            postExpense = postExpenseList;
                            onPostExecute(success);
                            e.printStackTrace();
                            Utils.writeLogToFiles(DeclareeRepo.mContext, "\n" + e.toString() + "\n");
                        }
                    }
                } else {
                    // A non-positive resource id stops the run, and the skipped expense is logged.
                    breakLoop = true;
                    try {
                        if (postExpenseList != null) {
                            if (postExpenseList.getExpense() != null) {
                                PostErrorLog.postErrorLogToServer(context, "Skipped expense because of resource Id zero or negative", 999, "expense", postExpenseList.getExpense().getId(), Constants.convertObjectToJsonString(postExpenseList));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // success is left unchanged here. A skip that comes first, or after only
                    // successful posts, is therefore reported as a completed sync by the check
                    // after the loop.
                    execute = true;
                }
            }
        } else {
            // With nothing pending, the check below sets success, so the run reports a completed
            // sync with a count of 0, as "POST_NEW_EXPENSE:0".
            breakLoop = true;
            execute = true;
        }
        // Reports only while execute is still armed, so a run that already reported in the loop is
        // not reported again.
        if (allExpenseToCreateForPost == null || allExpenseToCreateForPost.size() == 0) {
            success = true;
            execute = true;
        }
        // After a break at an earlier index, execute is still set by the failure, and this call
        // delivers the error report.
        if (execute)
            onPostExecute(success);

    }


    /**
     * Delivers the run's result to the SyncCompletedInterface. When execute or success is set, it
     * clears the global upload flag and execute before reporting. A success reports
     * "POST_NEW_EXPENSE:" plus the loaded count; for example, 3 expenses give
     * "POST_NEW_EXPENSE:3".
     */
    protected void onPostExecute(Boolean success) {
        if (execute || success) {
            Utils.POST_NEW_EXPENSE = false;
            execute = false;
            if (success) {
                Log.d(TAG, "onPostExecute: ");
                syncCompletedInterface.onSyncCompleted("POST_NEW_EXPENSE" + ":" + postExpenseSize);
            } else {
                try {
                    if (!shownError) {
                        shownError = true;
                        syncCompletedInterface.onSyncError("POST_NEW_EXPENSE");
                        if (error500) {
                            // A 500 is shown as a generic server error message built from two
                            // string resources.
                            EventBus.getDefault().post(new Error500(context.getString(R.string.internal_server_error) + " " + context.getString(R.string.expense)));
                        } else {
                            // Other failures pass the stored code, expense and body to
                            // ExpenseErrorHandler, which decides what to show.
                            new ExpenseErrorHandler(context).handleExpenseSyncError(code, postExpense, error_response);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // When neither execute nor success is set, it only signals the error. The global flag
            // and shownError are left as they are.
            syncCompletedInterface.onSyncError("POST_NEW_EXPENSE");
        }

    }
}
