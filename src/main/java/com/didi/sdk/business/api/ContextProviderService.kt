package com.didi.sdk.business.api

import android.app.Activity

/**
 * The app's current page.
 */
object ContextProviderService {

    @JvmStatic
    fun getInstance() = this

    /** The activity on top, or null. */
    val activity: Activity?
        get() = ForegroundMonitor.instance.topActivity
}
