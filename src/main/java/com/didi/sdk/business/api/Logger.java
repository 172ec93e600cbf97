/*
 * Each method writes one entry to the Android log; those without a tag parameter use the fixed tag
 * below.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The app's logger: static tag forms, and one shared instance (getInstance() or instance) for the
 * level forms.
 */
public final class Logger {
    private static final String TAG = "Driver";
    public static final Logger instance = new Logger();

    public static Logger getInstance() {
        return instance;
    }

    /**
     * logd and debug make the same debug-level call.
     */
    public static void logd(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    /**
     * The only static form without a tag; it logs at error level under the fixed tag.
     */
    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * The only instance form that takes its own tag and no throwable.
     */
    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void d(String msg, Throwable t) {
        Log.d(TAG, msg, t);
    }

    public void i(String msg, Throwable t) {
        Log.i(TAG, msg, t);
    }

    public void w(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }

    public void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
