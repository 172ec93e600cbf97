/*
 * Parses each pay push into a DriverMsgPayReq and passes the subclass both the message and the
 * Wire instance that decoded it.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.squareup.wire.Wire

/**
 * Pay pushes: a DriverMsgPayReq; one that does not parse is dropped.
 */
abstract class PayDiPushListener : AbsPushRcvDataListener(), DiPushListener {

    override fun getMsgType() = MsgType.kMsgTypeDriverPayReq.value

    override fun onReceive(data: ByteArray) {
        val wire = Wire()
        // runCatching turns any parse exception into null, so handlePayPush is reached only with a
        // fully decoded message.
        val msg = runCatching { wire.parseFrom(data, DriverMsgPayReq::class.java) }.getOrNull() ?: return
        handlePayPush(wire, msg)
    }

    /**
     * The wire argument is the same instance that decoded msg, so a subclass can reuse it for
     * further parsing.
     */
    abstract fun handlePayPush(wire: Wire, msg: DriverMsgPayReq)
}
