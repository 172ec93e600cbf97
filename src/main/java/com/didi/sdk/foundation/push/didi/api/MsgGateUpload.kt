/*
 * Listens for app push-message frames, decodes each one as a PushMsg protobuf, and reports that
 * message's p_id as arrived to a message monitor endpoint. generateKey ties the listener to the
 * app-push message type, and onReceive checks that same type again before parsing.
 */
package com.didi.sdk.foundation.push.didi.api

import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.push.PushFlavorConfig
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.ByteArrayPushResponse
import com.didi.sdk.push.PushClient
import com.didi.sdk.push.PushKey
import com.didi.sdk.push.PushReceiveListener
import com.squareup.wire.Wire
import service.ProvidedService

@ProvidedService(PushReceiveListener::class)
class MsgGateUpload : PushReceiveListener<ByteArrayPushResponse>, PushKey {
    override fun onReceive(response: ByteArrayPushResponse) {
        // Frames of any other type are ignored even if they are delivered here.
        if (response.msgType != MsgType.kMsgTypeAppPushMessageReq.value) return
        // runCatching swallows parse failures, and a message without a p_id is not reported.
        runCatching { sWire.parseFrom(response.originData, PushMsg::class.java) }.getOrNull()
            ?.apply { p_id?.let { reportMsgArrived(it.toString()) } }
    }

    override fun generateKey(): Long {
        return PushKey.Creator.createPushMsgKey(MsgType.kMsgTypeAppPushMessageReq.value).generateKey()
    }

    private fun reportMsgArrived(pid: String) {
        // Sent as a GET with a null callback, so the response and any error are ignored. Because
        // user extras are merged after p_id, state and token, an extra with one of those names
        // replaces it.
        NetRequestManager.getInstance().sendRequest<Any>(
            NetParam.Builder()
                .setRequestType(NetRequestType.GET)
                .setBaseUrl(NetRequestManager.toHttpsUrl(SpiDepsApi.getMsgBaseUrl()))
                .setPath("/server/msgmonitor/update")
                .addParams(PushFlavorConfig.fillPushParams(mutableMapOf(
                    "p_id" to pid,
                    "state" to MSG_ARRIVED_PASS,
                    "token" to PushClient.getClient().option.token)))
                .build(),
            null
        )
    }

    companion object {
        /**
         * State value sent with every arrival report.
         */
        private const val MSG_ARRIVED_PASS = 3

        /**
         * One Wire instance is created on the first parse and reused after that.
         */
        private val sWire: Wire by lazy { Wire() }
    }
}
