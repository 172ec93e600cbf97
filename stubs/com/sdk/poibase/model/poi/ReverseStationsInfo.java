// Stand-in for the POI SDK's locate-and-POI answer (com.sdk.poibase.model.poi.ReverseStationsInfo), read
// from the server's JSON by Gson: errno (0 ok), poiList, stationList, recDestination.
package com.sdk.poibase.model.poi;

import com.sdk.poibase.model.RpcPoi;

import java.util.List;

public class ReverseStationsInfo {
    public int errno;
    public List<RpcPoi> poiList;
    public List<RpcPoi> stationList;
    public List<RpcPoi> recDestination;

    public List<RpcPoi> getPoiList() {
        return poiList;
    }

    public List<RpcPoi> getStationList() {
        return stationList;
    }
}
