/*
 * An event carrying a finished task's name; SyncUtils posts it, cutting off any text after a
 * colon.
 */
package com.zalvebex.declaree.SyncService.ErrorEventBus;

/**
 * Posted when a sync task (e.g. POST_NEW_EXPENSE) has completed.
 */
public class SyncStatus {

    private final String syncTask;

    public SyncStatus(String syncTask) {
        this.syncTask = syncTask;
    }

    public String getSyncTask() {
        return syncTask;
    }
}
