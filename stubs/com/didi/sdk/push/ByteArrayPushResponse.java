// Stand-in for the push SDK's received message: its type and raw bytes.
package com.didi.sdk.push;

public class ByteArrayPushResponse {
    private final int msgType;
    private final byte[] originData;

    public ByteArrayPushResponse(int msgType, byte[] originData) {
        this.msgType = msgType;
        this.originData = originData;
    }

    public int getMsgType() {
        return msgType;
    }

    public byte[] getOriginData() {
        return originData;
    }
}
