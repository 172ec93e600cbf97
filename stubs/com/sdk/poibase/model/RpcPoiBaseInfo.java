// Stand-in for the POI SDK's POI base info (com.sdk.poibase.model.RpcPoiBaseInfo): position, names, city and
// country.
package com.sdk.poibase.model;

import java.io.Serializable;

public class RpcPoiBaseInfo implements Serializable {
    public double lat;
    public double lng;
    public String displayname;
    public String address;
    public String addressAll;
    public String poi_id;
    public int city_id;
    public String city_name;
    public int countryId;
    public String countryCode;
    public String srctag;
}
