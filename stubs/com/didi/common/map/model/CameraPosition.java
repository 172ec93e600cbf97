// Stand-in for the common map SDK's camera position (com.didi.common.map.model.CameraPosition): target and zoom.
package com.didi.common.map.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
