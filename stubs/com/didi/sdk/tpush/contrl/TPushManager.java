// Stand-in for the push SDK's long-connection manager (TPushManager). No server here: connect and
// disconnect set the state and tell the connection listeners, send numbers each message and keeps
// it in the outbox (the latest 500), and onReceive hands a message that arrived to the receivers of
// its type.
package com.didi.sdk.tpush.contrl;

import com.didi.sdk.dpush.PushRecvDataManager;
import com.didi.sdk.push.PushClient;
import com.didi.sdk.tpush.IConnectionRspListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class TPushManager {
    private static final TPushManager INSTANCE = new TPushManager();

    /** A sent message: its type, bytes and sequence id. */
    public static final class Sent {
        public final int msgType;
        public final byte[] data;
        public final long seq;

        Sent(int msgType, byte[] data, long seq) {
            this.msgType = msgType;
            this.data = data;
            this.seq = seq;
        }
    }

    private final List<IConnectionRspListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final AtomicLong nextSeq = new AtomicLong(1);
    public final List<Sent> outbox = new CopyOnWriteArrayList<>();
    private volatile boolean connected;

    public static TPushManager getInstance() {
        return INSTANCE;
    }

    public boolean isConnected() {
        return connected;
    }

    public void addConnectionRspListener(IConnectionRspListener listener) {
        if (!connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public void removeConnectionRspListener(IConnectionRspListener listener) {
        connectionListeners.remove(listener);
    }

    public void connect() {
        setConnected(true);
    }

    public void disconnect() {
        setConnected(false);
    }

    private void setConnected(boolean value) {
        if (connected == value) return;
        connected = value;
        for (IConnectionRspListener l : connectionListeners) l.onConnectionRsp(value);
    }

    /** The connection's next sequence id (the server hands the first one out on connect). */
    public void setNextSeq(long seq) {
        nextSeq.set(seq);
    }

    /** Sends a message and writes its 64-bit sequence id into seqOut, low byte first. */
    public int send(int msgType, byte[] data, byte[] seqOut) {
        long seq = nextSeq.getAndIncrement();
        for (int i = 0; i < 8 && i < seqOut.length; i++) seqOut[i] = (byte) (seq >>> (8 * i));
        outbox.add(new Sent(msgType, data, seq));
        if (outbox.size() > 500) outbox.remove(0);
        return 0;
    }

    /** A message arrived on the connection. */
    public void onReceive(int msgType, byte[] data) {
        PushRecvDataManager.getInstance().dispatch(msgType, data);
        PushClient.getClient().dispatch(msgType, data);
    }
}
