// Stand-in for the common map SDK's camera update (com.didi.common.map.model.CameraUpdate): a new target,
// and a new zoom or (NaN) the current one.
package com.didi.common.map.model;

public class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /** The camera position after this update, from the given one. */
    public CameraPosition apply(CameraPosition from) {
        return new CameraPosition(target, Float.isNaN(zoom) ? from.zoom : zoom);
    }
}
