package com.didi.sdk.business.broadorder

import android.content.Intent

internal class OnReceiveResponseWithOrderId(private val outer: RequestOrderCardCallback) : (Intent) -> Intent {

    override operator fun invoke(it: Intent): Intent {
        return withOrderId(it)
    }

    fun withOrderId(it: Intent): Intent {
        // outer.orderId is read on each call, so the current value is attached.
        return it.putExtra("param_serial_strive_oid", outer.orderId)
    }
}
