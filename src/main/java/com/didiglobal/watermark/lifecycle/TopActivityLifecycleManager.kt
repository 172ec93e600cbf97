package com.didiglobal.watermark.lifecycle

import android.app.Activity
import com.didi.sdk.business.api.ForegroundMonitor

/**
 * The activity on top, as the app's ForegroundMonitor follows it.
 */
object TopActivityLifecycleManager {
    @JvmStatic
    fun topActivity(): Activity? = ForegroundMonitor.instance.topActivity
}
