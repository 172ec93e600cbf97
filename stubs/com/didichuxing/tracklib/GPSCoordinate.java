// Stand-in for the track library's coordinate system (com.didichuxing.tracklib.GPSCoordinate): its name, e.g. "gcj02".
package com.didichuxing.tracklib;

public class GPSCoordinate {
    private final String value;

    public GPSCoordinate(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
