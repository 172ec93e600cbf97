/*
 * Turns an intent into the same intent, tagged with the callback's order id under the
 * "param_serial_strive_oid" extra.
 */
package com.didi.sdk.business.broadorder

import android.content.Intent

internal class OnReceiveErrorWithOrderId(private val outer: RequestOrderCardCallback) : (Intent) -> Intent {

    override operator fun invoke(intent: Intent): Intent {
        return withOrderId(intent)
    }

    fun withOrderId(intent: Intent): Intent {
        // orderId is read from outer at each call, not when this object is built.
        return intent.putExtra("param_serial_strive_oid", outer.orderId)
    }
}
