package com.didi.sdk.business.api

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Facts about the app's activities.
 */
object ActivityHelper {

    @JvmStatic
    fun getInstance() = this

    /** The activity is resumed, in front of the driver. */
    fun isActivityVisible(activity: Activity?): Boolean =
        (activity as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true
}
