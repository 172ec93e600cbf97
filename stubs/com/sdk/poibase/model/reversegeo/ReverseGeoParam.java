// Stand-in for the POI SDK's reverse-geocoding request (com.sdk.poibase.model.reversegeo.ReverseGeoParam).
package com.sdk.poibase.model.reversegeo;

import com.sdk.poibase.PoiUserInfoCallback;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public class ReverseGeoParam {
    public int productid;
    public String accKey;
    public String callerId;
    public PoiUserInfoCallback getUserInfoCallback;
    public String requester_type;
    public String mapType;
    public String lang;
    public RpcPoiBaseInfo currentAddress;
    public RpcPoiBaseInfo targetAddress;
    public String userLocAccuracy;
    public String userLocProvider;
    public String coordinate_type;
}
