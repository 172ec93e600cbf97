// Stand-in for the POI SDK's request parameters (com.sdk.poibase.model.poi.PoiInfoParam): the set
// fields as query parameters, by their names.
package com.sdk.poibase.model.poi;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class PoiInfoParam {
    public long departureTime;
    public int filterRec;
    public boolean isFence;
    public boolean isFirstLaunch;
    public String requsterType;
    public int productid;
    public String acckey;
    public String mapSdkType;
    public String passengerId;
    public String phoneNum;
    public String token;
    public String lang;

    public Map<String, ?> toMap(Context context) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("departure_time", departureTime);
        map.put("filter_rec", filterRec);
        map.put("is_fence", isFence);
        map.put("is_first_launch", isFirstLaunch);
        map.put("requester_type", requsterType);
        map.put("productid", productid);
        map.put("acckey", acckey);
        map.put("map_sdk_type", mapSdkType);
        map.put("passenger_id", passengerId);
        map.put("phone_num", phoneNum);
        map.put("token", token);
        map.put("lang", lang);
        map.values().removeIf(v -> v == null);
        return map;
    }
}
