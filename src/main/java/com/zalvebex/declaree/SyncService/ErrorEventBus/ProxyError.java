/*
 * An event recording the exception's cause and message plus the name of the sync task that was
 * running; none of the fields has a getter.
 */
package com.zalvebex.declaree.SyncService.ErrorEventBus;

/**
 * Posted when a request could not be made or its answer not read (no connection, proxy, timeout).
 */
public class ProxyError {

    private final Throwable cause;
    private final String message;
    private final String syncTask;

    public ProxyError(Throwable cause, String message, String syncTask) {
        this.cause = cause;
        this.message = message;
        this.syncTask = syncTask;
    }
}
