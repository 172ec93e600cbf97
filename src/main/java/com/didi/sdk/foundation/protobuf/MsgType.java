/*
 * Each constant carries the fixed integer that getValue gives Wire as its protobuf value. The
 * values are sparse, so ordinal and value differ: kMsgTypeCommonMsgReq has ordinal 1 but value
 * 0x0200.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

/**
 * Push message types of the long connection.
 */
public enum MsgType implements ProtoEnum {
    kMsgTypeAppPushMessageReq(0x0100),
    kMsgTypeCommonMsgReq(0x0200),
    kMsgTypeDmcMsgReq(0x0201),
    kMsgTypeHhCommonMsgReq(0x0300),
    kMsgTypeHhDmcMsgReq(0x0301),
    kMsgTypeHhMarketingMsgReq(0x0302),
    kMsgTypeDriverPayReq(0x0400);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
