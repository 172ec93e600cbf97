package com.didi.sdk.tools.utils;

import android.content.res.Resources;

/**
 * Screen sizes in pixels, from the system's display metrics and dimensions.
 */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** 0 when the system names no status bar height. */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
