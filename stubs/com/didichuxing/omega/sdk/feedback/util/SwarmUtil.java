// Stand-in for the analytics SDK's feedback helper (com.didichuxing.omega.sdk.feedback.util.SwarmUtil):
// hands out the running Application.
package com.didichuxing.omega.sdk.feedback.util;

import android.app.ActivityThread;
import android.app.Application;

public final class SwarmUtil {
    private SwarmUtil() {
    }

    public static Application getApplication() {
        return ActivityThread.currentApplication();
    }
}
