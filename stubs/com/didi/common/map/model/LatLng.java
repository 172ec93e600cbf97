// Stand-in for the common map SDK's point value (com.didi.common.map.model.LatLng): latitude and longitude in degrees.
package com.didi.common.map.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
