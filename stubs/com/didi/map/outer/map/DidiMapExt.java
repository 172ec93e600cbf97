// Stand-in for the map SDK's map extension (com.didi.map.outer.map.DidiMapExt): the route binding contract
// and its values, and the eta bubbles on alternative routes, kept by route id.
package com.didi.map.outer.map;

import com.didi.map.base.TextLableOnRoute;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class DidiMapExt {
    /** The bubble shown on each alternative route, by route id. */
    public final Map<Long, TextLableOnRoute> multiBubbles = new LinkedHashMap<>();

    public void refeshMultiBubbleEta(long routeId, TextLableOnRoute label) {
        multiBubbles.put(routeId, label);
    }

    /** Binds a fix to the route that was set. */
    public interface RouteBindEngine {
        BindPos bindPos(LatLng latLng, float heading, float speed, float accuracy, long time);

        void setRoute(ArrayList<Mercator> routePoints);
    }

    public static class Mercator {
        public double latitude;
        public double longitude;
    }

    public static class BindPos {
        public int index;
        public double shapeOffset;
        public Mercator pos;
        public boolean bindOk;
        public float heading;
        public double offsetRate;
    }

    public static class MJOLinkInfo {
    }
}
