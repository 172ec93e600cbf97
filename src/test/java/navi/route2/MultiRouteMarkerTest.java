/*
 * Feeds MultiRouteMarker a navigator on a DidiMap and a NaviRouteProvider of four routes, then
 * reads the bubbles placed on the map, keyed by route id. Route 1 is the current route and gets no
 * bubble, and route 4, the one without routeInfo, gets none either. Routes 2 and 3 get labels that
 * compare their eta, distance, lights and tags with route 1. Once the navigator is marked
 * destroyed, a refresh adds nothing.
 */
package navi.route2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.hawiinav.outer.navigation.thirtythreekztzbgcye_2;
import com.didi.map.base.TextLableOnRoute;
import com.didi.map.outer.map.DidiMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import navi.route.RouteInfo;
import navicore.RouteTypes;
import naviroute.RouteData;

@RunWith(RobolectricTestRunner.class)
public class MultiRouteMarkerTest {

    /** The navigation engine's routes as it hands them in: id → {eta s, distance m, lights, jam}. */
    static class Routes implements NaviRouteProvider {
        final List<NaviRoute> routes;
        final Map<Long, long[]> figures;

        Routes(List<NaviRoute> routes, Map<Long, long[]> figures) {
            this.routes = routes;
            this.figures = figures;
        }

        public RouteData getCurrentRoute() { return new RouteData("1"); }
        public List<NaviRoute> getRouteList() { return routes; }
        public int getRouteEventCount(long routeId) { return 2; }
        public long getRouteIndex(long routeId) { return figures.get(routeId)[0]; }
        public long getRouteDistance(long routeId) { return figures.get(routeId)[1]; }
        public int getRouteStatus(long routeId) { return (int) figures.get(routeId)[2]; }
        public int getRouteLevel(long routeId) { return (int) figures.get(routeId)[3]; }
        public String getRouteDesc(long routeId) { return "tag" + routeId; }
        public List<RouteTypes.MarkerSection> getRouteSections(long routeId) { return null; }
        /**
         * Only route 3 is a charge route, which is why only its bubble carries chargeInfo.
         */
        public boolean isChargeRoute(long routeId) { return routeId == 3; }
    }

    private static NaviRoute route(String id, String description, boolean held) {
        NaviRoute route = new NaviRoute(id, description);
        // held decides whether routeInfo is set; route 4 is built without one.
        route.routeInfo = held ? new RouteInfo() : null;
        return route;
    }

    @Test
    public void bubblesTellEachAlternativesEtaDistanceAndLightsAgainstTheCurrentRoute() {
        DidiMap map = new DidiMap();
        thirtythreekztzbgcye_2 navigator = new thirtythreekztzbgcye_2(map);
        Routes routes = new Routes(Arrays.asList(route("1", "now", true), route("2", "via A,B;C", true),
                route("3", null, true), route("4", "not held", false)),
                Map.of(1L, new long[]{600, 5000, 3, 2}, 2L, new long[]{780, 4500, 5, 1},
                        3L, new long[]{30, 5000, 3, 2}, 4L, new long[]{600, 5000, 3, 2}));
        new MultiRouteMarker(navigator, routes).refreshMultiRouteMarker();

        Map<Long, TextLableOnRoute> bubbles = map.g0().multiBubbles;
        assertEquals(Arrays.asList(2L, 3L), Arrays.asList(bubbles.keySet().toArray()));
        TextLableOnRoute slower = bubbles.get(2L);
        // Route 2 takes 780 s against 600, which is 3 minutes more, and is 500 m shorter; the
        // commas and semicolon in its description come out as &.
        assertEquals("慢3分钟,via A&B&C,tag2;2;,-500,2,0", slower.name);
        assertEquals(-500, slower.diffDistance);
        assertNull(slower.chargeInfo);
        // Route 3 saves 570 s, or 9.5 minutes, shown as 9; equal distance gives 0, and its null
        // description leaves an empty field.
        assertEquals("快9分钟,,tag3;3;,0,0,0", bubbles.get(3L).name);
        assertEquals("快9分钟,,tag3", bubbles.get(3L).chargeInfo);

        bubbles.clear();
        // destroyed is read at refresh time, so a new MultiRouteMarker on the same navigator adds
        // nothing.
        navigator.destroyed = true;
        new MultiRouteMarker(navigator, routes).refreshMultiRouteMarker();
        assertTrue(bubbles.isEmpty());
    }
}
