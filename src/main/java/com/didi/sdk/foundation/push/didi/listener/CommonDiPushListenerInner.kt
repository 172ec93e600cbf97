package com.didi.sdk.foundation.push.didi.listener

import app.push.PushChannel
import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.tpush.protobuf.BinaryMsg
import com.squareup.wire.Wire
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Channel errors: a BinaryMsg whose type names the channel and whose payload is the error text,
 * reported to the channels of that type.
 */
open class CommonDiPushListenerInner : AbsPushRcvDataListener() {

    private val channels = CopyOnWriteArraySet<PushChannel>()

    fun addPushChannel(channel: PushChannel) = channels.add(channel)

    fun removePushChannel(channel: PushChannel) = channels.remove(channel)

    override fun getMsgType() = MsgType.kMsgTypeCommonMsgReq.value

    override fun onReceive(data: ByteArray) {
        val msg = runCatching { Wire().parseFrom(data, BinaryMsg::class.java) }.getOrNull() ?: return
        channels.filter { it.msgType() == msg.type }.forEach { runCatching { it.reportError(msg.payload.utf8()) } }
    }
}
