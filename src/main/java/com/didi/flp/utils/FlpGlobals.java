package com.didi.flp.utils;

import android.util.Log;

import app.location.FlpLogSink;

/**
 * The fused-location code's shared log: to the sink set by the location provider, else to
 * android.util.Log.
 */
public final class FlpGlobals {
    public static volatile FlpLogSink logSink;

    private FlpGlobals() {
    }

    public static void log(String msg) {
        FlpLogSink sink = logSink;
        if (sink != null) {
            sink.log(msg);
        } else {
            Log.d("FLP", msg);
        }
    }
}
