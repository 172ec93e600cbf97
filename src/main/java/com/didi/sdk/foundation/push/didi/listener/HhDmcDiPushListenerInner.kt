package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.MsgType

/**
 * DMC messages of the Hh channel.
 */
class HhDmcDiPushListenerInner : DmcDiPushListenerInner() {
    override fun getMsgType() = MsgType.kMsgTypeHhDmcMsgReq.value
}
