/*
 * Handles pay pushes: a push with a non-empty order id that differs from the last remembered id is
 * routed to PayRouter, then reported as paid to each listener in PayServiceProviderImpl.listeners.
 * The remembered id lives in the companion, shared by all instances, and is stored only when the
 * local repository knows the order.
 */
package com.didi.sdk.foundation.pay

import android.text.TextUtils
import com.didi.sdk.business.api.PayRouter
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.push.didi.listener.PayDiPushListener
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.foundation.pay.R
import com.didi.sdk.tools.utils.ktx.string
import com.squareup.wire.Wire
import serving.api.ServingProxy
import service.ProvidedService

@ProvidedService(DiPushListener::class)
class BusinessPayPushReceiver : PayDiPushListener() {

    override fun handlePayPush(wire: Wire, msg: DriverMsgPayReq) {
        // A null oid becomes the empty string, which isNewOid rejects.
        val oid: String? = Wire.get(msg.oid, "")
        if (oid.isNewOid()) {
            recordLastOid(oid!!)
            PayRouter.getInstance().dispatchPay(msg)
            notifyListeners(oid)
        }
    }

    companion object {

        // 记录上次推送过来的订单，防止重复处理
        private var sLastPushPayMsgOid: String = ""


        private fun String?.isNewOid(): Boolean {
            // With the last id "A", "A" gives false, "B" gives true, and null or empty gives
            // false.
            return !TextUtils.isEmpty(this) && !TextUtils.equals(this, sLastPushPayMsgOid)
        }

        /**
         * 只记录本地能查到的订单
         */
        private fun recordLastOid(oid: String) {
            val order = ServingProxy.getInstance().getRepository().getOrder(oid)
            if (null != order) {
                sLastPushPayMsgOid = oid
            }
        }

        private fun notifyListeners(oid: String) {
            val msg = string(R.string.has_paied)
            for (listener in PayServiceProviderImpl.listeners) {
                listener.onPayResult(oid, true, msg)
            }
        }
    }
}
