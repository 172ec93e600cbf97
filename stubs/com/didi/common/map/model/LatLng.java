// Stand-in for the common map SDK's point value (com.didi.common.map.model.LatLng): latitude and longitude in
// degrees, and the altitude in metres where one is given.
package com.didi.common.map.model;

public class LatLng {
    public final double latitude;
    public final double longitude;
    public final double altitude;

    public LatLng(double latitude, double longitude) {
        this(latitude, longitude, 0);
    }

    public LatLng(double latitude, double longitude, double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }
}
