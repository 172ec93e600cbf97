package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.tpush.protobuf.BinaryMsg
import com.squareup.wire.Wire
import org.json.JSONObject

/**
 * Marketing messages of the Hh channel: a BinaryMsg whose payload is a JSON object; one that does
 * not parse is dropped.
 */
abstract class HhMarketingMsgDiPushListener : AbsPushRcvDataListener(), DiPushListener {

    override fun getMsgType() = MsgType.kMsgTypeHhMarketingMsgReq.value

    override fun onReceive(data: ByteArray) {
        val json = runCatching { JSONObject(Wire().parseFrom(data, BinaryMsg::class.java).payload.utf8()) }.getOrNull() ?: return
        onDataReceived(json)
    }

    abstract fun onDataReceived(dataObj: JSONObject?)
}
