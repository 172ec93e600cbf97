// Stand-in for the POI SDK's place (com.sdk.poibase.model.RpcPoi): the time it was received.
package com.sdk.poibase.model;

public class RpcPoi {
    public long curTimeMills;
}
