/*
 * One shared instance writes to the Android log; forms without a tag use the fixed tag, and forms
 * with one pass it through.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The shared logger reached as getLogger() or instance().
 */
public final class LogApi {
    private static final String TAG = "Driver";
    private static final LogApi INSTANCE = new LogApi();

    private LogApi() {
    }

    /**
     * getLogger() and instance() return the same object.
     */
    public static LogApi getLogger() {
        return INSTANCE;
    }

    public static LogApi instance() {
        return INSTANCE;
    }

    public void info(String msg) {
        Log.i(TAG, msg);
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void warn(String msg) {
        Log.w(TAG, msg);
    }

    public void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * Log.e writes the throwable's stack trace with the message.
     */
    public void error(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }

    public void errorWithTag(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
