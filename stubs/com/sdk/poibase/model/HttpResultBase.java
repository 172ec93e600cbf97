// Stand-in for the POI SDK's server answer base (com.sdk.poibase.model.HttpResultBase): errno (0 ok) and
// errmsg, as the server's JSON gives them.
package com.sdk.poibase.model;

public class HttpResultBase {
    public int errno;
    public String errmsg;
}
