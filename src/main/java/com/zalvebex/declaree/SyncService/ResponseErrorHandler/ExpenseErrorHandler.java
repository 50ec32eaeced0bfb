/*
 * Turns a failed expense upload into EventBus events, building a readable cause from the server's
 * JSON error body. handleExpenseSyncError switches on the HTTP status. For 400 it runs
 * findingError, which walks errors.children in a fixed field order and delegates to errorFinder,
 * findBillVatError or findCustomFieldError, then hands the result to
 * showExpenseReportSyncErrorDialog to post a PostNewExpenseError. Other statuses post their own
 * event types directly. Resource strings and organization data come from the static
 * DeclareeRepo.mContext, not the constructor's context. isReportSyncError is a separate static
 * test for a report-field error.
 */
package com.zalvebex.declaree.SyncService.ResponseErrorHandler;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.zalvebex.declaree.R;
import com.zalvebex.declaree.SyncService.ErrorEventBus.Error500;
import com.zalvebex.declaree.SyncService.ErrorEventBus.ErrorExpenseReport404;
import com.zalvebex.declaree.SyncService.ErrorEventBus.ExpenseError403;
import com.zalvebex.declaree.SyncService.ErrorEventBus.LoginError;
import com.zalvebex.declaree.SyncService.ErrorEventBus.PostNewExpenseError;
import com.zalvebex.declaree.db_room.DeclareeRepo;
import com.zalvebex.declaree.pojo.PostExpenseList;
import com.zalvebex.declaree.util.Constants;
import com.zalvebex.declaree.util.Helper;
import com.zalvebex.declaree.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpenseErrorHandler {


    String TAG = "ExpenseErrorHandler";

    Context context;

    public ExpenseErrorHandler(Context context) {
        this.context = context;
    }

    /**
     * Only 400, 401, 403, 404 and 500 are handled, and any other code just logs and posts nothing.
     * Each branch except 401 swallows its exceptions, so a failure loses the event apart from the
     * stack trace.
     */
    public void handleExpenseSyncError(int code, PostExpenseList expenseData, String errorBody) {
        Context mContext = DeclareeRepo.mContext;
        Log.d(TAG, "handleExpenseSyncError: code == " + code);

        switch (code) {
            case 400:
                try {
                    // Computed once for the errorString extra. The message below calls
                    // findingError again on the same body, which gives the same text.
                    String errorString = findingError(errorBody);

                    // Arguments are the title, the EXPENSE_ERROR_400 text formatted with the
                    // expense description and the cause, the expense as JSON, the raw body behind
                    // a '---ErrorBody---' marker, and the bare cause. A null expenseData or
                    // expense throws before anything is posted.
                    showExpenseReportSyncErrorDialog(
                            mContext.getResources().getString(R.string.Error_during_sync),
                            mContext.getString(R.string.EXPENSE_ERROR_400,
                                    expenseData.getExpense().getDescription(), findingError(errorBody)),
                            Constants.convertObjectToJsonString(expenseData), "\n\n\n" +
                                    "---ErrorBody---" + errorBody, errorString, expenseData);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;

            case 401:
                // Unauthorized: only a LoginError is posted, with no expense attached.
                EventBus.getDefault().post(new LoginError());
                break;
            case 403:
                try {
                    EventBus eventBus = EventBus.getDefault();

                    // The event carries the expense plus one debug string made of its JSON, blank
                    // lines and the raw error body.
                    eventBus.post(new ExpenseError403(expenseData,
                            Constants.convertObjectToJsonString(expenseData) +
                                    " \n\n\n" +
                                    "---ErrorBody---" + errorBody));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            case 404:
                try {

                    EventBus eventBus = EventBus.getDefault();

                    // The second constructor argument is null here, and the expense object itself,
                    // not the list wrapper, is passed.
                    eventBus.post(new ErrorExpenseReport404(mContext.getString(R.string.EXPENSE_ERROR_404),
                            null,
                            expenseData.getExpense()));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            case 500:
                try {
                    EventBus eventBus = EventBus.getDefault();
                    // Only the expense JSON is sent; the error body is not included for 500.
                    eventBus.post(new Error500(Constants.convertObjectToJsonString(expenseData)));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
        }
    }


    /**
     * Static check that is true only when errors.children.report passes
     * Utils.isJsonObjectNotEmpty. A null or unparsable body, or one without errors or children,
     * yields false through the catch.
     */
    public static boolean isReportSyncError(String errorBody) {
        Context mContext = DeclareeRepo.mContext;
        boolean isReportError = false;
        try {
            if (errorBody != null) {
                JSONObject errorData = new JSONObject(errorBody);

                JSONObject errors = errorData.optJSONObject("errors");
                JSONObject childErrors = errors.optJSONObject("children");

                if (Utils.isJsonObjectNotEmpty(childErrors.optJSONObject("report"))) {
                    mContext.getString(R.string.report);
                    isReportError = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isReportError;
    }

    private String findingError(String errorBody) {
        Context mContext = DeclareeRepo.mContext;
        // 'Expense' is the result when nothing below can be read. Examples are a non-JSON body, or
        // one with no errors object, whose NullPointerException is caught further down.
        String error = "Expense";
        if (errorBody != null) {

            try {
                JSONObject errorData = new JSONObject(errorBody);
                JSONObject errors = errorData.optJSONObject("errors");
                JSONObject childErrors = errors.optJSONObject("children");
                JSONArray extraErrors = null;
                try {
                    // A missing top-level errors array is ignored without logging and leaves
                    // extraErrors null.
                    extraErrors = errors.getJSONArray("errors");
                } catch (Exception e) {

                }

                // Fields are tested in this fixed order and only the first hit is reported. For
                // example, with errors under both amount and category, the result names amount.
                // Most branches give 'key: first message' from errorFinder.
                if (Utils.isJsonObjectNotEmpty(childErrors.optJSONObject("id"))) {
                    error = errorFinder(childErrors.optJSONObject("id"), "id");
                } else if (Utils.isJsonObjectNotEmpty(childErrors.optJSONObject("path"))) {
                    error = errorFinder(childErrors.optJSONObject("path"), "path");
                } else if (Utils.isJsonObjectNotEmpty(childErrors.optJSONObject("hash"))) {
                    error = errorFinder(childErrors.optJSONObject("hash"), "hash");
                } else if (Utils.isJsonObjectNotEmpty(childErrors.optJSONObject("report"))) {
                    // A report error yields just the localized report label, with no server
                    // message.
                    error = mContext.getString(R.string.report);
                } else if (Utils.isJsonObjectNotEmpty(childErrors.optJSONObject("expense_date"))) {
                    error = errorFinder(childErrors.optJSONObject("expense_date"), "expense_date");
                } else if (Utils.isJsonObjectNotEmpty(childErrors.optJSONObject("tagsChanged"))) {
                    error = errorFinder(childErrors.optJSONObject("tagsChanged"), "tagsChanged");
                } else if (Utils.isJsonObjectNotEmpty(childErrors.optJSONObject("description"))) {
                    error = errorFinder(childErrors.optJSONObject("description"), "description");
                } else if (Utils.isJsonObjectNotEmpty(childErrors.optJSONObject("currency"))) {
                    error = errorFinder(childErrors.optJSONObject("currency"), "currency");
                } else if (Utils.isJsonObjectNotEmpty(childErrors.optJSONObject("amount"))) {
                    error = errorFinder(childErrors.optJSONObject("amount"), "amount");
                } else if (Utils.isJsonObjectNotEmpty(childErrors.optJSONObject("tag1"))) {
                    try {
                        // The tag1 to tag3 branches name the organization's tag level at index 0,
                        // 1 or 2. If the organization, its levels or that index is unavailable,
                        // the exception falls back to text such as 'tag1: message'.
                        error = Helper.getOrganization(mContext).getTag_levels().get(0).getName();
                    } catch (Exception e) {
                        e.printStackTrace();
                        error = errorFinder(childErrors.optJSONObject("tag1"), "tag1");
                    }

                } else if (Utils.isJsonObjectNotEmpty(childErrors.optJSONObject("tag2"))) {
                    try {
                        error = Helper.getOrganization(mContext).getTag_levels().get(1).getName();
                    } catch (Exception e) {
                        e.printStackTrace();
                        error = errorFinder(childErrors.optJSONObject("tag2"), "tag2");
                    }

                } else if (Utils.isJsonObjectNotEmpty(childErrors.optJSONObject("tag3"))) {
                    try {
                        error = Helper.getOrganization(mContext).getTag_levels().get(2).getName();
                    } catch (Exception e) {
                        e.printStackTrace();
                        error = errorFinder(childErrors.optJSONObject("tag3"), "tag3");
                    }
                } else if (Utils.isJsonObjectNotEmpty(childErrors.optJSONObject("category"))) {
                    error = errorFinder(childErrors.optJSONObject("category"), "category");
                } else if (Utils.isJsonObjectNotEmpty(childErrors.optJSONObject("billable"))) {
                    error = errorFinder(childErrors.optJSONObject("billable"), "billable");
                } else if (Utils.isJsonObjectNotEmpty(childErrors.optJSONObject("payment_method"))) {
                    error = errorFinder(childErrors.optJSONObject("payment_method"), "payment_method");
                } else if (Utils.isJsonObjectNotEmpty(childErrors.optJSONObject("resources"))) {
                    error = errorFinder(childErrors.optJSONObject("resources"), "resources");
                } else if (Utils.isJsonObjectNotEmpty(childErrors.optJSONObject("resourceIds"))) {
                    error = errorFinder(childErrors.optJSONObject("resourceIds"), "resourceIds");
                } else if (Utils.isJsonObjectNotEmpty(childErrors.optJSONObject("country"))) {
                    error = errorFinder(childErrors.optJSONObject("country"), "country");
                } else if (Utils.isJsonObjectNotEmpty(childErrors.optJSONObject("number"))) {
                    error = errorFinder(childErrors.optJSONObject("number"), "number");
                } else if (Utils.isJsonObjectNotEmpty(childErrors.optJSONObject("bill_vats"))) {
                    // Only the first bill_vats entry's vat errors are read. When they give
                    // nothing, custom field errors are tried even if field_values is absent, and
                    // in that case findCustomFieldError returns null.
                    error = findBillVatError(childErrors.optJSONObject("bill_vats"));
                    if (error == null) {
                        error = findCustomFieldError(childErrors.optJSONObject("field_values"));
                    }
                } else if (Utils.isJsonObjectNotEmpty(childErrors.optJSONObject("field_values"))) {
                    error = findCustomFieldError(childErrors.optJSONObject("field_values"));
                } else if (Utils.isJsonObjectNotEmpty(errors.optJSONObject("errors"))) {
                    error = "Check the resource file";
                }


                try {
                    // The first top-level error is glued on with no separator. For example,
                    // 'amount: must be positive' plus 'Invalid form.' gives 'amount: must be
                    // positiveInvalid form.'.
                    if (extraErrors != null && extraErrors.get(0).toString() != null)
                        error += extraErrors.get(0).toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Still null only when the chosen branch found nothing and no extra error was appended.
        if (error == null) {
            error = "Expense";
        }
        return error;
    }


    /**
     * Returns 'key: first message', so key amount with errors ['must be positive'] gives 'amount:
     * must be positive'. It returns the bare key if entry 0 cannot be read as a string, and null
     * when errors is missing or empty.
     */
    private static String errorFinder(JSONObject errorData, String key) {
        String error = null;
        JSONArray errorArray = errorData.optJSONArray("errors");
        if (errorArray != null) {
            if (errorArray.length() > 0) {
                error = key;
                try {
                    error = key + ": " + errorArray.getString(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return error;
    }


    private String findBillVatError(JSONObject errors) {
        String error = null;
        JSONArray vatArray = null;
        try {
            // Expects children as an array whose first element holds children.vat.errors. Any
            // missing step throws, is logged, and leaves vatArray null, so the result is null.
            vatArray = errors.getJSONArray("children").getJSONObject(0).getJSONObject("children")
                    .getJSONObject("vat").getJSONArray("errors");
        } catch (Exception e) {
            Log.e("PostNewExpense", "findBillVatError" + e.getLocalizedMessage());
            e.printStackTrace();
        }

        if (vatArray != null && vatArray.length() > 0) {
            // Everything but ASCII letters, digits and spaces is stripped from the array's JSON
            // text, so ["Not valid."] becomes 'VAT: Not valid'.
            error = "VAT: " + vatArray.toString().replaceAll("[^\\dA-Za-z ]","");
        }
        return error;
    }


    /**
     * Checks the first field_values entry for errors under value, then field, then option. It
     * returns 'Custom Value', 'Custom Field' or 'Custom Option' for the first non-empty one,
     * otherwise null.
     */
    private String findCustomFieldError(JSONObject errors) {
        String error = null;
        JSONArray fieldErrors = null;
        try {
            // The inner catch covers a missing path step. The outer catch covers other failures,
            // such as a null errors argument, and returns straight away.
            try {
                fieldErrors = errors.getJSONArray("children").getJSONObject(0).getJSONObject("children")
                        .getJSONObject("value").getJSONArray("errors");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (fieldErrors != null && fieldErrors.length() > 0) {
                error = "Custom Value";
            }
        } catch (Exception e) {
            Log.e("PostNewExpense", "findCustomFieldError" + e.getLocalizedMessage());
            e.printStackTrace();
            return error;
        }
        if (error != null) {
            return error;
        }
        try {
            try {
                // If this path is missing, fieldErrors keeps the previous lookup's array. That
                // array is null or empty at this point, so it cannot trigger a false match.
                fieldErrors = errors.getJSONArray("children").getJSONObject(0).getJSONObject("children")
                        .getJSONObject("field").getJSONArray("errors");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (fieldErrors != null && fieldErrors.length() > 0) {
                error = "Custom Field";
            }
        } catch (Exception e) {
            Log.e("PostNewExpense", "findCustomFieldError" + e.getLocalizedMessage());
            e.printStackTrace();
            return error;
        }

        if (error != null) {
            return error;
        }

        try {
            try {
                fieldErrors = errors.getJSONArray("children").getJSONObject(0).getJSONObject("children")
                        .getJSONObject("option").getJSONArray("errors");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (fieldErrors != null && fieldErrors.length() > 0) {
                error = "Custom Option";
            }
        } catch (Exception e) {
            Log.e("PostNewExpense", "findCustomFieldError" + e.getLocalizedMessage());
            e.printStackTrace();
        }
        return error;
    }

    /**
     * Nothing is displayed here. The values go into a Bundle under fixed keys, tagged
     * POST_NEW_EXPENSE via Constants.SYNC_ALERT_INTENT, and are posted with the expense as a
     * PostNewExpenseError for a subscriber to show.
     */
    private void showExpenseReportSyncErrorDialog(String title, String messageMain, String expenseMessageJson, String errorBody, String what, PostExpenseList expenseData) {

        Bundle bundle = new Bundle();
        bundle.putString(Constants.SYNC_ALERT_INTENT, "POST_NEW_EXPENSE");
        bundle.putString("title", title);
        bundle.putString("error_msg", messageMain);
        bundle.putString("extra_msg", expenseMessageJson);
        bundle.putString("error_res", errorBody);
        bundle.putString("errorString", what);
        EventBus.getDefault().post(new PostNewExpenseError(bundle, expenseData));
    }

}
