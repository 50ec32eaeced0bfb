/*
 * Uploads locally edited expenses of the selected organization and current user to the server one
 * at a time, using blocking Retrofit calls, and reports the outcome through
 * SyncCompletedInterface. For each expense, postOnServer serializes it with Gson and edits the
 * JSON text of allowance expenses (type 2). It then drops empty field values, posts the body and
 * stores the server's copy on a 200. Failures go to ExpenseErrorHandler, server error logs and
 * EventBus events. The loop and onPostExecute share the fields breakLoop, showError and execute:
 * breakLoop together with showError stops the loop, and execute lets onPostExecute report once per
 * arming.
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
import com.zalvebex.declaree.sync.PostErrorLog;
import com.zalvebex.declaree.util.Constants;
import com.zalvebex.declaree.util.Helper;
import com.zalvebex.declaree.util.Preferences;
import com.zalvebex.declaree.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * State in the fields lasts between calls to postOnServer on one instance; error500 and
 * resourceError are only ever set, and typeZeroComponents only grows.
 */
public class PostUpdatedExpense {
    private static final String TAG = PostUpdatedExpense.class.getSimpleName();
    /**
     * Arms onPostExecute, which acts only while this is true and clears it, so of several calls in
     * one run only the first after arming has any effect.
     */
    private boolean execute = false;
    private Context context;
    private DeclareeApi api;
    private DeclareeRepo declareeRepo;
    /**
     * Set by a 500 or 503 response; makes onPostExecute post an internal-server-error event.
     */
    private boolean error500;
    private SyncCompletedInterface syncCompletedInterface;
    /**
     * Status code and error body of the latest failed response, passed to ExpenseErrorHandler by
     * onPostExecute.
     */
    private int code;
    private String error_response;
    /**
     * Set when an expense holds a resource id of zero or below; expenseName then holds that
     * expense's description for the event message.
     */
    private boolean resourceError = false;
    private String expenseName = "Expense";
    /**
     * Accumulates every selected component seen across allowance expenses of this instance; only
     * its size is read later.
     */
    private ArrayList<Component> typeZeroComponents = new ArrayList<>();
    /**
     * onPostExecute also sets or clears showError, so a report made during the loop feeds back
     * into the skip check.
     */
    private boolean showError = false;
    private boolean breakLoop = false;
    /**
     * Count of fetched expenses, assigned inside the loop and so left at 0 when there are none;
     * appended to the completion message.
     */
    private int postUpdateExpenseSize = 0;
    /**
     * Last expense that got a non-200 response, handed to ExpenseErrorHandler.
     */
    private PostExpenseList postExpense;

    /**
     * The repository singleton and the API client are taken once here and not reassigned.
     */
    public PostUpdatedExpense(Context context, SyncCompletedInterface syncCompletedInterface) {
        this.context = context;
        this.syncCompletedInterface = syncCompletedInterface;
        declareeRepo = DeclareeRepo.getInstance();
        api = CustomerHttpClientCall.getApi(context);
        error500 = false;
    }

    /**
     * Blocks on network calls through callExpense.execute(), so it cannot run on the Android main
     * thread; the outcome is delivered through onPostExecute, not returned.
     */
    public void postOnServer() {
        boolean success = true;
        // Fetched once; the only change made to the list afterwards is the report reset in the
        // retry below.
        ArrayList<PostExpense> allUpdatedExpenses = declareeRepo.getExpenseRepo().
                getAllExpenseToUpdateForPost(Preferences.getSelectedOrganization(context), Preferences.getCurrentUser(context));
        for (int index = 0; index < allUpdatedExpenses.size(); index++) {
            postUpdateExpenseSize = allUpdatedExpenses.size();
            // Later expenses are skipped only when both flags are set. A 401 or an exception sets
            // both below, and a failure report sets showError in onPostExecute. breakLoop alone, as after a
            // skipped expense, does not stop the loop.
            if (!(breakLoop && showError)) {
                PostExpense expense = allUpdatedExpenses.get(index);
                PostExpenseList postExpenseList = new PostExpenseList();
                postExpenseList.setExpense(expense);
                // serializeNulls keeps null fields in the text, so the string replacements below
                // can find and strip keys such as "status":null,.
                Gson gson = new GsonBuilder().serializeNulls().create();
                String body = gson.toJson(postExpenseList);

                boolean isResourceNull = false;

                // One non-positive id skips the whole expense; a null or empty resource list
                // passes.
                if (postExpenseList.getExpense().getResources() != null &&
                        postExpenseList.getExpense().getResources().size() > 0) {

                    for (int i = 0, resourceSize = postExpenseList.getExpense().getResources().size();
                         i < resourceSize; i++)
                        if (postExpenseList.getExpense().getResources().get(i) <= 0) {
                            resourceError = true;
                            expenseName = postExpenseList.getExpense().getDescription();
                            isResourceNull = true;
                            break;
                        }
                }

                if (!isResourceNull) {//only expenses whose resource ids are all positive are posted
                    // Type 2 is handled as an allowance: its allowance row and components are
                    // looked up by the expense hash, and extra keys are spliced into the JSON
                    // text.
                    if (postExpenseList.getExpense().getType() == 2) {
                        Allowance allowance = declareeRepo.getAllowanceRepo().getAllowanceData(postExpenseList.getExpense().getHash());
                        ArrayList<Component> componentList = DeclareeRepo.getInstance().getComponentRepo().getAllComponentsOfAllowance(postExpenseList.getExpense().getHash());

                        if (allowance != null && allowance.getId() > 0) {
                            // Each replace inserts a key before the "}}" that closes the expense
                            // and root objects, relying on the body ending that way; for allowance
                            // id 42, ...1}} becomes ...1, "allowance": 42}}.
                            body = body.replace("}}", ", \"allowance\": " + allowance.getId() + "}}");
                            body = body.replace("}}", ", \"stay_from\": \"" + allowance.getStay_from() + "\"}}");
                            body = body.replace("}}", ", \"stay_to\": \"" + allowance.getStay_to() + "\"}}");
                            // Strips keys carrying null or default values, each matched together
                            // with its trailing comma.
                            body = body.replace("\"distance\":null,", "");
                            body = body.replace("\"locations\":null,", "");
                            body = body.replace("\"mileage_rate\":null,", "");
                            body = body.replace("\"payment_method\":null,", "");
                            body = body.replace("\"payment_method\":0,", "");
                            body = body.replace("\"resources\":null,", "");
                            body = body.replace("\"roundtrip\":false,", "");
                        }

                        ArrayList<Long> selectedComponentId = new ArrayList<>();

                        for (Component component : componentList) {

                            if (component.isSelected()) {
                                typeZeroComponents.add(component);
                                selectedComponentId.add(component.getId());
                            }

                        }

                        if (typeZeroComponents != null) {
                            if (typeZeroComponents.size() > 0) {
                                // Joins ids with commas and no trailing comma; ids 12 and 7 give
                                // "12,7" and so the key "components": [12,7].
                                StringBuilder selectedComponentIdString = new StringBuilder();
                                for (int i = 0; i < selectedComponentId.size(); i++) {
                                    if (i == selectedComponentId.size() - 1)
                                        selectedComponentIdString.append(selectedComponentId.get(i).toString());
                                    else {
                                        selectedComponentIdString.append(selectedComponentId.get(i).toString());
                                        selectedComponentIdString.append(",");
                                    }
                                }
                                body = body.replace("}}", ", \"components\": [" + selectedComponentIdString + "]}}");
                                body = body.replace("}}", ",\"creation_date\": \"" + postExpenseList.getExpense().getExpense_date() + "\"}}");
                                if (allowance != null && allowance.getRegion() != null)
                                    body = body.replace("}}", ",\"region\": {\"googleId\": \"" + allowance.getRegion().getGoogleId() + "\"}}}");
                            } else {
                                // With no selected components an empty array is still sent,
                                // together with creation_date.
                                body = body.replace("}}", ", \"components\": []}}");
                                body = body.replace("}}", ",\"creation_date\": \"" + postExpenseList.getExpense().getExpense_date() + "\"}}");
                                if (allowance != null && allowance.getRegion() != null)
                                    body = body.replace("}}", ",\"region\": {\"googleId\": \"" + allowance.getRegion().getGoogleId() + "\"}}}");
                            }
                        }
                        Log.d(TAG, "AFTER doInBackground: -->\n\n" + body + "\n\n");

                    }

                    // Drops a null status before the body is parsed below.
                    if (body != null && body.contains("\"status\":null,")) {
                        body = body.replace("\"status\":null,", "");

                    }

                    // Reparses the body to clean field_values; if parsing or any lookup throws,
                    // the body as it was before this block is posted.
                    try {
                        JSONObject jsnExpenseObject = new JSONObject(body);

                        JSONObject jsnExpense = jsnExpenseObject.getJSONObject("expense");

                        JSONArray jsnArrFieldValues = jsnExpense.getJSONArray("field_values");

                        if (jsnArrFieldValues != null && jsnArrFieldValues.length() > 0) {
                            JSONArray jsnArrNewFieldValue = new JSONArray();
                            for (int i = 0; i < jsnArrFieldValues.length(); i++) {
                                JSONObject jsnFieldValues = jsnArrFieldValues.getJSONObject(i);
                                if (jsnFieldValues != null) {

                                    // getString returns the text "null" for a JSON null, hence the
                                    // comparisons with "null"; a missing key throws JSONException
                                    // and abandons the cleanup.
                                    String field = jsnFieldValues.getString("field");
                                    String option = jsnFieldValues.getString("option");
                                    String value = jsnFieldValues.getString("value");

                                    if (!option.equals("null") && !TextUtils.isEmpty(option)) {

                                    } else {
                                        jsnFieldValues.remove("option");
                                    }

                                    if (!value.equals("null") && !TextUtils.isEmpty(value)) {

                                    } else {
                                        jsnFieldValues.remove("value");
                                    }

                                    // An entry is kept if it has a field and either an option or a
                                    // value, judged on the strings read before removal. For
                                    // {"field":5,"option":null,"value":"abc"} the option key is
                                    // removed and {"field":5,"value":"abc"} is kept; with both
                                    // option and value null the entry is dropped.
                                    if (TextUtils.isEmpty(field) || field.equals("null") ||
                                            TextUtils.isEmpty(option) || option.equals("null")) {
                                        if (TextUtils.isEmpty(field) || field.equals("null") ||
                                                TextUtils.isEmpty(value) || value.equals("null")) {

                                        } else {
                                            jsnArrNewFieldValue.put(jsnFieldValues);
                                        }
                                    } else {
                                        jsnArrNewFieldValue.put(jsnFieldValues);
                                    }
                                }
                            }
                            // The array is replaced even when nothing was dropped, so the whole
                            // body is re-serialized.
                            jsnExpense.put("field_values", jsnArrNewFieldValue);
                            jsnExpenseObject.put("expense", jsnExpense);
                            body = jsnExpenseObject.toString();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    RequestBody postExpenseBody = RequestBody.create(MediaType.parse("application/json"), body);

                    try {
                        Call<WebExpenseBean> callExpense = api.postExpenses(Preferences.getUserAuthorization(context),
                                Preferences.getSelectedOrganization(context), postExpenseBody);
                        // A network failure throws here and lands in the outer catch, skipping the
                        // response handling.
                        Response<WebExpenseBean> responseWebExpense = callExpense.execute();

                        try {
                            // The request URL and body, then the serialized response, are appended
                            // to the local log file; failures while logging are only printed.
                            String request = callExpense.request().url() + "\n" + body;
                            Utils.writeLogToFiles(DeclareeRepo.mContext, "\n" + request + "\n");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Gson gsonCodeErrors = new Gson();
                        String result = "";

                        try {
                            result = gsonCodeErrors.toJson(responseWebExpense);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (responseWebExpense != null) {
                            Utils.writeLogToFiles(DeclareeRepo.mContext, "\n" + result + "\n");
                        }
                        // Local copy of the error body; it is copied to the field only on the
                        // non-200 path.
                        String error_response = "";
                        // The error body is read only for codes other than 200, 201 and 204; if
                        // reading fails it stays empty.
                        if (responseWebExpense.code() == HttpsURLConnection.HTTP_OK
                                || responseWebExpense.code() == HttpsURLConnection.HTTP_NO_CONTENT
                                || responseWebExpense.code() == HttpsURLConnection.HTTP_CREATED) {
                            //Success
                        } else {
                            try {
                                error_response = responseWebExpense.errorBody().string();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (responseWebExpense.code() == HttpsURLConnection.HTTP_OK) {
                            WebExpenseBean webExpenseBean = responseWebExpense.body();
                            DeclareeRepo.getInstance().getExpenseRepo().insertOrUpdate(webExpenseBean.getExpenses(), 1);

                            // The last expense reports here, and continue skips the failure
                            // handling below. An earlier failure that was not retried keeps the
                            // run failed.
                            if (index == allUpdatedExpenses.size() - 1) {
                                success = success || !breakLoop;
                                execute = true;
                                onPostExecute(success);
                            }
                            continue;
                        } else {
                            // The code, error body and expense are kept for the report, and the
                            // run is marked failed.
                            breakLoop = true;
                            code = responseWebExpense.code();
                            this.error_response = error_response;
                            Crashlytics.log(Log.ERROR, String.valueOf(responseWebExpense.code()), error_response);
                            success = false;
                        }

                        postExpense = postExpenseList;

                        if (code == HttpsURLConnection.HTTP_BAD_REQUEST
                                || code == HttpsURLConnection.HTTP_NOT_FOUND
                                || code == HttpsURLConnection.HTTP_INTERNAL_ERROR
                                || code == HttpsURLConnection.HTTP_UNAVAILABLE) {

                            // 500 and 503 also send the expense JSON to the server error log and,
                            // through error500, lead to an internal-server-error event when the
                            // report is made.
                            if (code == HttpsURLConnection.HTTP_INTERNAL_ERROR || code == HttpsURLConnection.HTTP_UNAVAILABLE) {
                                error500 = true;

                                if (postExpense.getExpense() != null)
                                    PostErrorLog.postErrorLogToServer(context, error_response, responseWebExpense.code(), "expense", postExpense.getExpense().getId(), Constants.convertObjectToJsonString(postExpense));
                            }
                        }

                        // A 401 stops all remaining expenses at once and arms the report after the
                        // loop.
                        if (code == HttpsURLConnection.HTTP_UNAUTHORIZED) {
                            showError = true;
                            breakLoop = true;
                            execute = true;
                        }

                        // A 400 is reported at once, except a report sync error with smart reports
                        // enabled, which is retried.
                        if (code == HttpsURLConnection.HTTP_BAD_REQUEST) {
                            if (ExpenseErrorHandler.isReportSyncError(this.error_response)) {
                                Settings settings = Helper.getSettings(context);
                                if (settings != null && settings.isSmart_report_enabled()) {
                                    // retry the same expense without a report
                                    allUpdatedExpenses.get(index).setReport(-1L);
                                    // index-- cancels the loop increment, so the same expense is
                                    // posted again; clearing breakLoop lets it run even if
                                    // showError is set, and lets a later success on the last
                                    // expense make success true.
                                    index--;
                                    breakLoop = false;
                                } else {
                                    execute = true;
                                    // success is false here, so onPostExecute sets showError, and
                                    // with breakLoop already true the remaining expenses are
                                    // skipped.
                                    onPostExecute(success);
                                }
                            } else {
                                execute = true;
                                onPostExecute(success);
                            }
                        }

                        // A failure on the last expense reports here, except a 400, which already
                        // reported above.
                        if (index == allUpdatedExpenses.size() - 1 && code != HttpsURLConnection.HTTP_BAD_REQUEST) {
                            // onPostExecute clears execute, so the call after the loop then does
                            // nothing.
                            execute = true;
                            breakLoop = true;
                            onPostExecute(success);
                        }
                        continue;

                    } catch (Exception e) {
                        // execute is left as it was, so the call after the loop reports again only
                        // if an earlier step armed it without reporting, as a skipped expense
                        // does.
                        e.printStackTrace();
                        syncCompletedInterface.onSyncError("POST_UPDATED_EXPENSE");
                        EventBus.getDefault().post(new ProxyError(e.getCause(), e.getMessage(), null));
                        // The failure is told here, so the remaining expenses are skipped.
                        breakLoop = true;
                        showError = true;
                        success = false;
                        Crashlytics.logException(e);
                        Utils.writeLogToFiles(DeclareeRepo.mContext, "\n" + e.toString() + "\n");
                    }
                } else {//log the expense skipped for a zero or negative resource id
                    // Sets breakLoop without showError, so the loop goes on; failures of the
                    // error-log post are only printed.
                    breakLoop = true;
                    try {
                        if (postExpenseList.getExpense() != null)
                            PostErrorLog.postErrorLogToServer(
                                    context,
                                    "Skipped expense because of resource Id zero or negative", 999, "expense",
                                    postExpenseList.getExpense().getId(), Constants.convertObjectToJsonString(postExpenseList));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Arms the report without sending it; it is sent by the last expense or by the
                    // call after the loop, and the skip leaves success unchanged.
                    execute = true;
                }
            }
        }

        // With no expenses the loop never ran, so the report is armed here and sends a completion
        // with count 0.
        if (allUpdatedExpenses.size() == 0) {
            execute = true;
            success = true;
        }
        // For runs that already reported, execute is false and this call does nothing.
        onPostExecute(success);

    }

    /**
     * Sends one outcome per arming: events for server and resource errors first, then either
     * completion or the error callback with the error handler.
     */
    protected void onPostExecute(Boolean result) {
        if (execute) {
            execute = false;
            if (error500) {
                showError = true;
                EventBus.getDefault().post(new Error500(context.getString(R.string.internal_server_error) + " " + context.getString(R.string.expense)));
            }

            // Cleared here, but a failed result sets showError again below, so the clearing only
            // lasts after a success.
            if (resourceError) {
                showError = false;
                EventBus.getDefault().post(new Error500("Resource ID zero for \"" + expenseName + "\"."));
            }

            // On success the message carries the number of expenses fetched, e.g.
            // POST_UPDATED_EXPENSE:3.
            if (result) {
                syncCompletedInterface.onSyncCompleted("POST_UPDATED_EXPENSE:" + postUpdateExpenseSize);
            } else {
                // showError is set first, so a report made mid-loop stops the remaining expenses;
                // errors from the handler are only printed.
                try {
                    showError = true;
                    syncCompletedInterface.onSyncError("POST_UPDATED_EXPENSE");
                    new ExpenseErrorHandler(context).handleExpenseSyncError(code, postExpense, error_response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
