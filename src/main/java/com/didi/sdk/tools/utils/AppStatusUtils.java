package com.didi.sdk.tools.utils;

import android.content.Context;

import com.didi.sdk.business.api.ForegroundMonitor;

/**
 * The app's state as the activities tell it.
 */
public final class AppStatusUtils {
    private AppStatusUtils() {
    }

    public static final class Checker {
        private Checker() {
        }

        /** Whether one of the app's activities is started. */
        public static boolean isAppForeground(Context context) {
            return ForegroundMonitor.instance.isForeground();
        }
    }
}
