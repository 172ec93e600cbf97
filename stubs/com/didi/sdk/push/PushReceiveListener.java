// Stand-in for the push SDK's receiver of one kind of message (its key says which).
package com.didi.sdk.push;

public interface PushReceiveListener<T> {
    void onReceive(T response);
}
