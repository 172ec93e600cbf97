/*
 * Checks the equality and nearness rules of RoutePoi and RouteInfo. Two helpers fill fixed road,
 * distance and address values, so each test varies only the part it probes.
 */
package navigation.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.didi.map.outer.model.LatLng;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class RouteInfoTest {

    /**
     * Every poi shares the address and longitude, so two pois differ only by name and latitude.
     */
    private static RoutePoi poi(String name, double lat) {
        RoutePoi poi = new RoutePoi();
        poi.name = name;
        poi.address = "Main St";
        poi.location = new LatLng(lat, 116.4);
        return poi;
    }

    private static RouteInfo route(RoutePoi... branches) {
        RouteInfo info = new RouteInfo();
        info.roadName = "Ring 2";
        info.distance = 800;
        info.branches = new ArrayList<>(Arrays.asList(branches));
        return info;
    }

    @Test
    public void routePoisAreEqualByNameAddressAndPlaceAndNearWithinTheThreshold() {
        RoutePoi a = poi("Gate", 39.9);
        RoutePoi copy = a.copy();
        copy.uid = "other";
        assertEquals(a, copy);
        // A latitude change of 0.0001 degrees, about 11 m, already breaks equality, so equality is
        // much stricter than isNear with the thresholds used below.
        assertNotEquals(a, poi("Gate", 39.9001));

        // 0.0004 degrees of latitude is about 44 m: inside a 100 m threshold and outside a 10 m
        // one. A poi with no location is not near anything.
        assertTrue(a.isNear(poi("Gate", 39.9004), 100));
        assertFalse(a.isNear(poi("Gate", 39.9004), 10));
        assertFalse(new RoutePoi().isNear(a, 100));
    }

    @Test
    public void routeInfosAreEqualByTheirFieldsAndTheirBranchesAndTollTextFollowsTheType() {
        // Null entries inside the branch lists take part in the comparison without failing it.
        assertEquals(route(poi("Gate", 39.9), null), route(poi("Gate", 39.9), null));
        assertNotEquals(route(poi("Gate", 39.9)), route(poi("Exit", 39.9)));
        assertNotEquals(route(poi("Gate", 39.9)), route(poi("Gate", 39.9), poi("Exit", 39.9)));
        RouteInfo other = route();
        other.branches = null;
        assertEquals(route(poi("Gate", 39.9)), other);

        RouteInfo tolled = route();
        // setTollType fills tollText: type 2 gives the non-empty text shown, and type 0 gives an
        // empty string.
        tolled.setTollType(2);
        assertEquals("部分路段收费", tolled.tollText);
        tolled.setTollType(0);
        assertEquals("", tolled.tollText);
    }
}
