package com.didi.sdk.business.core.carstatus

import android.app.Activity
import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider

/**
 * The dialog that intervenes when the driver ends the shift: the server's intercept dialog, whose
 * result [EndOffInterceptCallback] handles. Showing until that callback clears it.
 */
object EndOffInterveneDialog {
    @Volatile
    private var showing = false

    @JvmStatic
    fun isShowing() = showing

    @JvmStatic
    fun setShowing(showing: Boolean) {
        this.showing = showing
    }

    /** False when the data has no dialog or there is nothing to show it on. */
    @JvmStatic
    fun show(activity: Activity, data: OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.InterceptData): Boolean {
        val info = data.hookInfo ?: return false
        val shown = DialogService.get().show(activity, info, EndOffInterceptCallback(data)) != null
        setShowing(shown)
        return shown
    }
}
