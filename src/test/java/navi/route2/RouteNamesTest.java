/*
 * Checks RouteNames.normalizeRouteName: true with index 2 or 0 gives currentRouteLabel, false with
 * index 1 gives routeTwo, and the last two cases return the name unchanged.
 */
package navi.route2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RouteNamesTest {

    @Test
    public void routeLabelsAreNormalized() {
        assertEquals(RouteNames.currentRouteLabel, RouteNames.normalizeRouteName(true, 2, "路线一"));
        assertEquals(RouteNames.currentRouteLabel, RouteNames.normalizeRouteName(true, 0, "备选2"));
        assertEquals(RouteNames.routeTwo, RouteNames.normalizeRouteName(false, 1, "路线三"));
        assertEquals("路线三", RouteNames.normalizeRouteName(false, 3, "路线三"));
        assertEquals("高速优先", RouteNames.normalizeRouteName(true, 0, "高速优先"));
    }
}
