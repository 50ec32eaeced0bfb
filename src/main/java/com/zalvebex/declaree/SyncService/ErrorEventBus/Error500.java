/*
 * An event that carries only a message, which subscribers read through getMessage.
 */
package com.zalvebex.declaree.SyncService.ErrorEventBus;

/**
 * Posted when the server fails (500) or a sync must stop with a message for the user.
 */
public class Error500 {

    private final String message;

    public Error500(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
