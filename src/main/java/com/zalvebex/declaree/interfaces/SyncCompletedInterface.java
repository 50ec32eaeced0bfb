/*
 * Callback pair that each sync task calls once it ends, either on completion or on error.
 */
package com.zalvebex.declaree.interfaces;

/**
 * Told by a sync task when it ends: the task name (with ":count" on success).
 */
public interface SyncCompletedInterface {

    void onSyncCompleted(String syncTask);

    void onSyncError(String syncTask);
}
