/*
 * Every outcome reaches the screens as an EventBus event. Expense syncs hand statusPoster to
 * PostNewExpense and PostUpdatedExpense, which can report through it. Advance syncs are handled
 * here by postAdvances, which reads the advances to post, sends each one and writes the server id
 * back. A finished pass posts SyncStatus, and a failed post posts LoginError, Error500 or
 * ProxyError.
 */
package com.zalvebex.declaree.SyncService.syncComponent;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalvebex.declaree.SyncService.ErrorEventBus.Error500;
import com.zalvebex.declaree.SyncService.ErrorEventBus.LoginError;
import com.zalvebex.declaree.SyncService.ErrorEventBus.ProxyError;
import com.zalvebex.declaree.SyncService.ErrorEventBus.SyncStatus;
import com.zalvebex.declaree.SyncService.ResponseErrorHandler.AdvaceErrorHandler;
import com.zalvebex.declaree.SyncService.SyncTask.PostNewExpense;
import com.zalvebex.declaree.SyncService.SyncTask.PostUpdatedExpense;
import com.zalvebex.declaree.activity.CustomerHttpClientCall;
import com.zalvebex.declaree.db_room.DeclareeRepo;
import com.zalvebex.declaree.db_room.repository.AdvancesRepo;
import com.zalvebex.declaree.interfaces.DeclareeApi;
import com.zalvebex.declaree.interfaces.SyncCompletedInterface;
import com.zalvebex.declaree.pojo.Advances;
import com.zalvebex.declaree.sync.PostErrorLog;
import com.zalvebex.declaree.util.Preferences;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Sync entry points of the screens. The posts block, so they run one after another on a
 * background thread; each completed task is told as a SyncStatus event with its name.
 */
public class SyncUtils {

    private static final String TAG = "SyncUtils";
    /**
     * Both entry points share this executor, so an advance sync queued during an expense sync
     * waits until the expense sync ends.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private static final SyncCompletedInterface statusPoster = new SyncCompletedInterface() {
        @Override
        public void onSyncCompleted(String syncTask) {
            // Keeps the part before the first colon: a task reported as "POST_NEW_EXPENSE:12" is
            // posted as SyncStatus("POST_NEW_EXPENSE"). A name without a colon passes through
            // whole.
            EventBus.getDefault().post(new SyncStatus(syncTask.split(":")[0]));
        }

        @Override
        public void onSyncError(String syncTask) {
            // Errors only reach the log here; no event is posted for them.
            Log.e(TAG, "onSyncError: " + syncTask);
        }
    };

    /**
     * Posts the new, then the changed expenses of the selected organization and user.
     */
    public static void syncOrganizationSpecificExpense(final Context context, long organization, long report) {
        // organization and report appear only in this log line; the two tasks below are not given
        // them.
        Log.d(TAG, "syncOrganizationSpecificExpense: organization " + organization + ", report " + report);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                new PostNewExpense(context, statusPoster).postOnServer();
                new PostUpdatedExpense(context, statusPoster).postOnServer();
            }
        });
    }

    /**
     * Posts the new, then the changed advances of the selected organization.
     */
    public static void syncDailyAdvances(final Context context) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Each pass posts its own SyncStatus, so a listener sees POST_NEW_ADVANCE before
                // POST_UPDATED_ADVANCE, even when the first pass stopped on a failure.
                postAdvances(context, 0, "POST_NEW_ADVANCE");
                postAdvances(context, 2, "POST_UPDATED_ADVANCE");
            }
        });
    }

    /**
     * Posts each advance with the flag and stores the server's id; the first failure stops the
     * posts and is told through AdvaceErrorHandler (401: LoginError).
     */
    private static void postAdvances(Context context, int flag, String syncTask) {
        // Read once per pass and passed to every post in it, as well as to the query.
        long organization = Preferences.getSelectedOrganization(context);
        AdvancesRepo advancesRepo = DeclareeRepo.getInstance().getAdvancesRepo();
        // A new client and API object are built for each pass.
        DeclareeApi api = CustomerHttpClientCall.getApi(context);
        Gson gson = new Gson();
        for (Advances advance : advancesRepo.getAdvancesToPost(flag, organization)) {
            // Each advance is sent as {"advance": <its fields as Gson writes them>}.
            JsonObject body = new JsonObject();
            body.add("advance", gson.toJsonTree(advance));
            try {
                // execute() blocks this worker thread until the answer arrives; a connection
                // failure or timeout throws and lands in the catch below.
                Response<JsonObject> response = api.postAdvance(Preferences.getUserAuthorization(context), organization,
                        RequestBody.create(MediaType.parse("application/json"), body.toString())).execute();
                if (response.isSuccessful()) {
                    // The answer must hold advance.id, which is stored against the local id. A
                    // missing body or field throws and is reported as a ProxyError. continue skips
                    // the break, so only success moves on to the next advance.
                    advancesRepo.setServerId(advance.getLocal_id(), response.body().getAsJsonObject("advance").get("id").getAsLong());
                    continue;
                }
                // A 401 posts only a LoginError; its body is not read.
                if (response.code() == 401) {
                    EventBus.getDefault().post(new LoginError());
                } else {
                    // A response body can be consumed only once, so it is read into one string
                    // that feeds both the alert text and the error log.
                    String errorBody = response.errorBody().string();
                    AdvaceErrorHandler handler = new AdvaceErrorHandler();
                    // Example: an advance described "Taxi" gives an Error500 whose message is
                    // "Taxi: " followed by the handler's detailed text.
                    EventBus.getDefault().post(new Error500(advance.getDescription() + ": "
                            + handler.getDetailedErrorAdvance(handler.findingErrorAdvance(errorBody), context)));
                    // The body, status code, advance id and the advance's JSON also go to the
                    // error log.
                    PostErrorLog.postErrorLogToServer(context, errorBody, response.code(), "advance", advance.getId(), gson.toJson(advance));
                }
            } catch (Exception e) {
                // This catches network failures, an unreadable body and any exception thrown
                // above, including from the success branch; the task name tells subscribers which
                // pass failed.
                EventBus.getDefault().post(new ProxyError(e.getCause(), e.getMessage(), syncTask));
            }
            // Reached after any failure, so the remaining advances wait for the next sync.
            break;
        }
        // Posted whether the pass succeeded, stopped early or had nothing to post, so a listener
        // can take it as the end of the pass.
        EventBus.getDefault().post(new SyncStatus(syncTask));
    }
}
