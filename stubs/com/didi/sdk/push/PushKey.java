// Stand-in for the push SDK's receiver key: names the messages a PushReceiveListener takes.
package com.didi.sdk.push;

public interface PushKey {
    long generateKey();

    final class Creator {
        public static PushKey createPushMsgKey(int msgType) {
            return () -> msgType;
        }
    }
}
