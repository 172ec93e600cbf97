package com.sdk.address.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class StatusBarUtils {

    /**
     * 0 means the height has not been read yet. If the resource is missing, the value stays 0 and
     * the lookup repeats on every call.
     */
    public static int cachedStatusBarHeight = 0;

    public static void setColor(Window window, int color) {
        window.setStatusBarColor(color);
    }

    public static void setStatusBarLight(Activity activity) {
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();
        if (window != null) {
            // Sets a white bar with flag 0x2000 on, which asks the platform for dark icons that
            // stay readable on white.
            window.setStatusBarColor(Color.WHITE);
            applyStatusBarStyle(window.getDecorView(), true, false);
        }
    }

    // Toggles light status bar icons (0x2000) and optionally lays out behind the status bar (0x400).
    public static void applyStatusBarStyle(View statusBarView, boolean darkText, boolean fitStatusBar) {
        if (statusBarView == null) {
            return;
        }
        int systemUiVisibility = statusBarView.getSystemUiVisibility();
        if (fitStatusBar) {
            systemUiVisibility |= 0x400;
        }
        if (!darkText) {
            // -8193 is ~0x2000, so only that bit is cleared and the other flags are kept.
            systemUiVisibility &= -8193;
        } else {
            systemUiVisibility |= 8192;
        }
        statusBarView.setSystemUiVisibility(systemUiVisibility);
    }

    public static void resetStatusBarStyle(Activity activity) {
        setStatusBarStyle(activity, true);
    }

    /**
     * A null activity is ignored.
     */
    public static void setStatusBarStyle(Activity activity, boolean darkText) {
        if (activity == null) {
            return;
        }
        setTransparentStatusBar(activity, darkText);
    }

    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight > 0) {
            return cachedStatusBarHeight;
        }
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return cachedStatusBarHeight;
    }

    @TargetApi(19)
    public static void setTransparentStatusBar(Activity activity, boolean darkText) {
        Window window = activity.getWindow();
        if (window != null) {
            // 67108864 is FLAG_TRANSLUCENT_STATUS. Integer.MIN_VALUE is
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setStatusBarColor needs in order to take
            // effect.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            // All visibility flags are replaced with 5120 (0x1000 | 0x400), so the
            // applyStatusBarStyle call below starts from this value rather than from earlier
            // flags.
            window.getDecorView().setSystemUiVisibility(5120);
            window.setStatusBarColor(0);
            applyStatusBarStyle(window.getDecorView(), darkText, true);
        }
    }
}
