// Stand-in for the common map SDK's map view (com.didi.common.map.MapView); the app names only its
// ready callback.
package com.didi.common.map;

public class MapView {
    public interface OnMapReadyCallback {
    }
}
