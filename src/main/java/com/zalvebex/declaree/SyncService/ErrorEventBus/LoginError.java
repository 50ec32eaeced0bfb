package com.zalvebex.declaree.SyncService.ErrorEventBus;

/**
 * Posted when the server refuses the user's authorization (401).
 */
public class LoginError {
}
