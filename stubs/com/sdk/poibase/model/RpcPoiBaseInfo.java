// Stand-in for the POI SDK's POI base info (com.sdk.poibase.model.RpcPoiBaseInfo): position and display name.
package com.sdk.poibase.model;

public class RpcPoiBaseInfo {
    public double lat;
    public double lng;
    public String displayname;
}
