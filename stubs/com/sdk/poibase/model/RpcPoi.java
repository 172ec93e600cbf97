// Stand-in for the POI SDK's place (com.sdk.poibase.model.RpcPoi): its base info and the time it was received.
package com.sdk.poibase.model;

public class RpcPoi {
    public RpcPoiBaseInfo base_info;
    public long curTimeMills;
}
