/*
 * Hands out one shared BizLogger, created when the class loads, so every caller logs through the
 * same instance.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * Services the order-serving components share.
 */
public final class BusinessServices {

    private static final BizLogger LOGGER = new BizLogger();

    public static BizLogger logger() {
        return LOGGER;
    }

    public static final class BizLogger {
        public void log(String tag, String msg) {
            Log.i(tag, msg);
        }
    }
}
