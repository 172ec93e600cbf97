// Stand-in for the push SDK's connection listener: told each time the long connection's state
// changes.
package com.didi.sdk.tpush;

public interface IConnectionRspListener {
    /** @param connected true once connected, false when the connection is lost or closed */
    void onConnectionRsp(boolean connected);
}
