// Stand-in for the POI SDK's POI (com.sdk.poibase.model.RpcPoi): its base info.
package com.sdk.poibase.model;

public class RpcPoi {
    public RpcPoiBaseInfo base_info;
}
