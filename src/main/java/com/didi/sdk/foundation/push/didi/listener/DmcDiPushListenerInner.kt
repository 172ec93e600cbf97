package com.didi.sdk.foundation.push.didi.listener

import app.push.PushMessageHandler
import app.push.message.PushMessage2
import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.tpush.protobuf.BinaryMsg
import com.google.gson.Gson
import com.squareup.wire.Wire
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.CopyOnWriteArraySet

/**
 * DMC messages: a BinaryMsg whose type is the DMC type and whose payload is the JSON data. Each
 * handler that targets the type gets the data parsed into its own data type.
 */
open class DmcDiPushListenerInner : AbsPushRcvDataListener() {

    private val handlers = CopyOnWriteArraySet<PushMessageHandler<*>>()

    fun addMessageHandler(handler: PushMessageHandler<*>) = handlers.add(handler)

    fun removeMessageHandler(handler: PushMessageHandler<*>) = handlers.remove(handler)

    override fun getMsgType() = MsgType.kMsgTypeDmcMsgReq.value

    override fun onReceive(data: ByteArray) {
        val msg = runCatching { Wire().parseFrom(data, BinaryMsg::class.java) }.getOrNull() ?: return
        val json = msg.payload.utf8()
        handlers.filter { msg.type in it.getTargetMsgTypes() }.forEach { handler ->
            // A payload that does not parse, or a failing handler, drops the message for that handler only.
            runCatching {
                @Suppress("UNCHECKED_CAST")
                (handler as PushMessageHandler<Any?>).onReceived(PushMessage2(msg.type, Gson().fromJson<Any?>(json, dataType(handler))))
            }
        }
    }

    private fun dataType(handler: PushMessageHandler<*>): Type = handler.javaClass.genericInterfaces
        .filterIsInstance<ParameterizedType>()
        .first { it.rawType == PushMessageHandler::class.java }
        .actualTypeArguments[0]
}
