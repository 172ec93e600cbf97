// Stand-in for the POI SDK's place (com.sdk.poibase.model.RpcPoi): its base info, the time it was received,
// the search that found it and its drop-off extras.
package com.sdk.poibase.model;

import java.io.Serializable;

public class RpcPoi implements Serializable {
    public RpcPoiBaseInfo base_info;
    public long curTimeMills;
    public String searchId;
    public boolean isDropOff;
    public RpcPoiExtendInfo extend_info;

    public RpcPoi() {
    }

    public RpcPoi(RpcPoiBaseInfo baseInfo) {
        this.base_info = baseInfo;
    }

    /** Whether the place has its base info. */
    public boolean thirtythreeoasgb() {
        return base_info != null;
    }
}
