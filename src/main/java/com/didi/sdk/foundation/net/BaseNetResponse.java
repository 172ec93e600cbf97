package com.didi.sdk.foundation.net;

/**
 * The fields every response body carries; errno 0 is success.
 */
public class BaseNetResponse {

    public int errno;

    public String errmsg;
}
