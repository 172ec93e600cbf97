package com.didi.sdk.foundation.net;

/**
 * Result of a request sent through NetRequestManager. id is the NetParam's tag. errno 0 reaches
 * onReceiveResponse; any other errno, an HTTP error or a transport failure reaches onReceiveError
 * with a non-null response.
 */
public interface NetRequestCallback<T> {

    void onReceiveResponse(String id, T response);

    void onReceiveError(String id, BaseNetResponse response);
}
