package com.didi.sdk.business.broadorder

import android.content.Intent

internal class OnReceiveErrorWithOrderId(private val outer: RequestOrderCardCallback) : (Intent) -> Intent {

    override operator fun invoke(it: Intent): Intent {
        return withOrderId(it)
    }

    fun withOrderId(it: Intent): Intent {
        // putExtra returns the same Intent, so the tagged intent can be chained.
        return it.putExtra("param_serial_strive_oid", outer.orderId)
    }
}
