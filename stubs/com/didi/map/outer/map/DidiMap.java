// Stand-in for the map SDK's map (com.didi.map.outer.map.DidiMap): draws nothing, but keeps the markers
// added to it (with their options) until they are removed, and the route bubbles of its extension.
package com.didi.map.outer.map;

import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class DidiMap {
    /** The markers on the map, in the order they were added. */
    public final List<Marker> markers = new ArrayList<>();
    private final DidiMapExt ext = new DidiMapExt();

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** The map's extension: route bubbles and binding. */
    public DidiMapExt g0() {
        return ext;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** Info window adapter of the car marker. */
    public interface thirtythreeafxwt_2 {
    }

    /** Map status listener. */
    public interface thirtythreegbkewe_2 {
    }
}
