package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.MsgType

/**
 * Channel errors of the Hh channel.
 */
class HhCommonDiPushListenerInner : CommonDiPushListenerInner() {
    override fun getMsgType() = MsgType.kMsgTypeHhCommonMsgReq.value
}
