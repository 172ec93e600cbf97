/*
 * Moves the app's task to the front by using the top activity from AppHelper and the system
 * ActivityManager. bringToFrontIfBackground checks foreground status first and calls
 * bringToFrontWithContext only when the app is not in the foreground. Both bring methods log
 * instead of throwing when there is no top activity or when the system call fails.
 */
package com.didi.sdk.foundation.tools

import android.app.ActivityManager
import android.content.Context
import com.didi.sdk.business.api.LogApi
import com.didi.sdk.tools.utils.AppStatusUtils
import com.peltelin.driver.util.SystemServiceUtils

class AppUtil {

    companion object {

        @JvmStatic
        fun bringToFrontIfBackground() {
            val context = AppHelper.getAppContext()
            // Returning early here avoids reordering tasks when the app is already in the
            // foreground.
            if (AppStatusUtils.Checker.isAppForeground(context)) {
                return
            }
            bringToFrontWithContext(context)
        }

        @JvmStatic
        fun bringToFront() {
            val activity = AppHelper.getTopActivity()
            if (activity == null) {
                AppHelper.logWarning("bringActivityToFront fail", null)
            } else {
                try {
                    val am = SystemServiceUtils.getSystemService(AppHelper.getAppContext(), Context.ACTIVITY_SERVICE) as ActivityManager
                    // MOVE_TASK_WITH_HOME places the home screen behind the moved task. The system
                    // can reject this call, for example without the task-reordering permission, so
                    // any exception is caught.
                    am.moveTaskToFront(activity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
                } catch (e: Exception) {
                    AppHelper.logWarning("AppUtil failed to bringActivityToFront. ", e)
                }
            }
        }

        @JvmStatic
        fun bringToFrontWithContext(context: Context) {
            val activity = AppHelper.getTopActivity()
            if (activity == null) {
                LogApi.getLogger().info("bringActivityToFront fail")
            } else {
                try {
                    // Looks up the service through the given context's application context instead
                    // of AppHelper's. Failures are logged at info or tagged error level here, not
                    // as warnings.
                    val am = SystemServiceUtils.getSystemService(context.applicationContext, Context.ACTIVITY_SERVICE) as ActivityManager
                    am.moveTaskToFront(activity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
                } catch (e: Exception) {
                    LogApi.getLogger().errorWithTag("AppUtil", "failed to bringActivityToFront. ", e)
                }
            }
        }
    }
}
