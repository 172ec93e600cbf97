// Stand-in for the pay SDK's router (com.didi.sdk.business.api.PayRouter), which takes a pay
// push to the pay SDK's pages. There is no pay SDK here: dispatchPay only logs the order.
package com.didi.sdk.business.api

import android.util.Log
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq

class PayRouter private constructor() {

    fun dispatchPay(msg: DriverMsgPayReq) {
        Log.i("PayRouter", "pay push for order ${msg.oid}")
    }

    companion object {
        private val INSTANCE = PayRouter()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
