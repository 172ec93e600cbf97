// Stand-in for the push SDK's data listener: receives the messages of one type.
package com.didi.sdk.dpush;

public abstract class AbsPushRcvDataListener {
    /** The message type this listener receives. */
    public abstract int getMsgType();

    public abstract void onReceive(byte[] data);
}
