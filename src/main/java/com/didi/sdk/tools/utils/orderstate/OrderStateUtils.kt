package com.didi.sdk.tools.utils.orderstate

import android.content.Context

/**
 * The state of the driver's order, as the app's preferences "order_state" hold it (keys "emergency"
 * and "ready"; both false while none is stored).
 */
object OrderStateUtils {

    private fun prefs(context: Context) = context.getSharedPreferences("order_state", Context.MODE_PRIVATE)

    fun isEmergency(context: Context): Boolean = prefs(context).getBoolean("emergency", false)

    fun isReady(context: Context): Boolean = prefs(context).getBoolean("ready", false)
}
