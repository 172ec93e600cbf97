/*
 * One eagerly created instance whose info() passes the tag and message straight to the Android log
 * at info level.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The driver-side business log.
 */
public final class DriverLogger {
    private static final DriverLogger INSTANCE = new DriverLogger();

    private DriverLogger() {
    }

    public static DriverLogger getInstance() {
        return INSTANCE;
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
