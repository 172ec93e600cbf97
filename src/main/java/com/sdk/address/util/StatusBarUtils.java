/*
 * Sets the status bar colour and icon style on a window in one of two ways. setStatusBarLight
 * paints the bar white, while setStatusBarStyle and resetStatusBarStyle make it transparent and
 * lay the content out behind it. Both end in applyStatusBarStyle, which adjusts the decor view's
 * system UI flags. getStatusBarHeight reads the platform dimension once and keeps it in a static
 * field.
 */
package com.sdk.address.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /**
     * Zero means not yet resolved. Once a positive height is read, it is returned for any context
     * without touching resources again.
     */
    public static int cachedStatusBarHeight = 0;

    public static void setColor(Window window, int color) {
        // Window.setStatusBarColor only shows when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
        // FLAG_TRANSLUCENT_STATUS is clear.
        window.setStatusBarColor(color);
    }

    public static void setStatusBarLight(Activity activity) {
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();
        if (window != null) {
            window.setStatusBarColor(Color.WHITE);
            // darkText true with fitStatusBar false gives dark icons on the white bar, and keeps
            // whatever layout flags the decor view already had.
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
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (!darkText) {
            // Only the light-status-bar bit is cleared and the other flags are kept.
            systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        statusBarView.setSystemUiVisibility(systemUiVisibility);
    }

    public static void resetStatusBarStyle(Activity activity) {
        // Undoes an earlier light-icon setting by choosing dark icons over a transparent bar.
        setStatusBarStyle(activity, true);
    }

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
        // getIdentifier returns 0 when the resource is missing. The cache then stays 0, so the
        // lookup runs again on the next call.
        if (resourceId > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return cachedStatusBarHeight;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTransparentStatusBar(Activity activity, boolean darkText) {
        // activity must be non-null here; setStatusBarStyle checks this, but a direct call does
        // not.
        Window window = activity.getWindow();
        if (window != null) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what setStatusBarColor needs in order to take
            // effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // All visibility flags are replaced, so the applyStatusBarStyle call below starts from
            // this value rather than from earlier flags.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
            // fitStatusBar true re-adds LAYOUT_FULLSCREEN, which is already set, so the final
            // flags are IMMERSIVE_STICKY and LAYOUT_FULLSCREEN, plus LIGHT_STATUS_BAR when
            // darkText is true.
            applyStatusBarStyle(window.getDecorView(), darkText, true);
        }
    }
}
