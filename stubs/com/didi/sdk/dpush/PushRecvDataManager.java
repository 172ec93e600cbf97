// Stand-in for the push SDK's receive dispatcher: hands each message to the listeners of its type.
package com.didi.sdk.dpush;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushRecvDataManager {
    private static final PushRecvDataManager INSTANCE = new PushRecvDataManager();
    private final List<AbsPushRcvDataListener> listeners = new CopyOnWriteArrayList<>();

    public static PushRecvDataManager getInstance() {
        return INSTANCE;
    }

    public void addListener(AbsPushRcvDataListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(AbsPushRcvDataListener listener) {
        listeners.remove(listener);
    }

    /** @return how many listeners took the message (0: no listener for its type, dropped) */
    public int dispatch(int msgType, byte[] data) {
        int n = 0;
        for (AbsPushRcvDataListener l : listeners) {
            if (l.getMsgType() == msgType) {
                l.onReceive(data);
                n++;
            }
        }
        return n;
    }
}
