/*
 * Contract for a push connection: lifecycle control (init, connect, reconnect, disconnect,
 * release), state queries, and sending payloads in several forms, each send but sendString
 * returning a BigInteger. Callers register message handlers, response channels, data listeners,
 * offline listeners and connection listeners through paired add and remove methods. A PushSession
 * is set with setSession and read with getSession. Intents and broadcast receivers are also passed
 * through it, and the nested PushCodes holds named int constants.
 */
package app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.dpush.AbsPushRcvDataListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.tpush.protobuf.BinaryMsg;
import com.didi.sdk.tpush.IConnectionRspListener;
import com.squareup.wire.Message;

import java.math.BigInteger;

import annotation.KeepAnnotation;

@KeepAnnotation
public interface PushConnection {

    void connect();

    void init();

    void reconnect();

    void checkConnection();

    /**
     * The send variants differ in how the payload is given: a wire Message with an int code, a
     * BinaryMsg with a code, a Message tagged by MsgType, or raw bytes with a code.
     */
    BigInteger sendProto(int code, Message message);

    BigInteger sendBinaryMsg(int code, BinaryMsg message);

    BigInteger sendTyped(MsgType msgType, Message message);

    BigInteger sendRaw(int code, byte[] data);

    void sendString(String data);

    boolean isOnline();

    boolean isConnected();

    boolean isEnabled();

    void startPush();

    void stopPush();

    void disconnect();

    void resetState();

    void release();

    void addConnectionListener(@Nullable IConnectionRspListener connectionListener);

    void removeConnectionListener(@Nullable IConnectionRspListener connectionListener);

    void setSession(@NonNull PushSession session);

    @Nullable
    PushSession getSession();

    void handleIntent(Intent intent);

    void setAutoReconnect(boolean autoReconnect);

    void setLogEnabled(boolean enabled);

    void addListener(@Nullable PushMessageHandler<?> handler);

    void removeListener(@Nullable PushMessageHandler<?> handler);

    void addResponseCallback(@Nullable PushChannel channel);

    void removeResponseCallback(@Nullable PushChannel channel);

    void addDataListener(@Nullable AbsPushRcvDataListener dataListener);

    void removeDataListener(@Nullable AbsPushRcvDataListener dataListener);

    void addOfflineListener(@Nullable PushOfflineListener listener);

    void removeOfflineListener(@Nullable PushOfflineListener listener);

    void flushQueue();

    String getToken(Context context, String appId);

    void registerReceiver(BroadcastReceiver receiver);

    void unregisterReceiver(BroadcastReceiver receiver);

    /**
     * Interface fields are implicitly public static final, so each code is a compile-time constant
     * copied into callers; changing a value requires rebuilding those callers.
     */
    interface PushCodes {
        int CODE_0 = 0;
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_13 = 13;
        int CODE_22 = 22;
        int CODE_35 = 35;
        int CODE_54 = 54;
        int CODE_111 = 111;
        int CODE_114 = 114;
        int CODE_202 = 202;
        int CODE_301 = 301;
        int CODE_303 = 303;
        int CODE_2000 = 2000;
        int CODE_2001 = 2001;
        int CODE_2002 = 2002;
        int CODE_2050 = 2050;
        int CODE_2051 = 2051;
        int CODE_2060 = 2060;
        int CODE_2070 = 2070;
        int CODE_2071 = 2071;
        int CODE_2072 = 2072;
        int CODE_2073 = 2073;
        int CODE_2074 = 2074;
        int CODE_2075 = 2075;
        int CODE_2076 = 2076;
        int CODE_2089 = 2089;
        int CODE_3300 = 3300;
    }

}
