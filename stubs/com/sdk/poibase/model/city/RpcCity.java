// Stand-in for the POI SDK's city (com.sdk.poibase.model.city.RpcCity).
package com.sdk.poibase.model.city;

import java.io.Serializable;

public class RpcCity implements Serializable {
    public int cityId;
    public String name;
    public String group;
    public float lat;
    public float lng;
}
