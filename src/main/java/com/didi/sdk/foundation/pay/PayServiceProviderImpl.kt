package com.didi.sdk.foundation.pay

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The app's pay service: the listeners that hear an order's pay result.
 */
object PayServiceProviderImpl {

    interface PayResultListener {
        fun onPayResult(oid: String, paid: Boolean, msg: String)
    }

    val listeners = CopyOnWriteArraySet<PayResultListener>()
}
