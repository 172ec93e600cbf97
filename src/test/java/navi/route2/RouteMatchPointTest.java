/*
 * Matches points onto a three-point route converted to screen Points and checks the segment index
 * and projected position of each match. A point matched against an empty route keeps index -1 and
 * its own LatLng. Sorting by natural order puts the unmatched point first, then the others by
 * their place along the route.
 */
package navi.route2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Point;

import com.didi.map.outer.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import geo.CoordinateConverter;

@RunWith(RobolectricTestRunner.class)
public class RouteMatchPointTest {

    @Test
    public void pointsAreOrderedAlongTheRouteAndAnUnmatchedOneComesFirst() {
        List<Point> route = new ArrayList<>();
        for (LatLng p : Arrays.asList(new LatLng(39.90, 116.30), new LatLng(39.90, 116.40), new LatLng(39.95, 116.40))) {
            route.add(CoordinateConverter.convert(p));
        }
        // This point lies beside the second segment, which runs north along 116.40, so it projects
        // to 116.40 with index 1.
        RouteMatchPoint late = new RouteMatchPoint(new LatLng(39.92, 116.401)).matchToSection(route);
        // This point lies just north of the first segment, which runs east-west, so it snaps to
        // latitude 39.90.
        RouteMatchPoint middle = new RouteMatchPoint(new LatLng(39.901, 116.35)).matchToSection(route);
        RouteMatchPoint early = new RouteMatchPoint(new LatLng(39.899, 116.32)).matchToSection(route);
        LatLng offRoute = new LatLng(39.0, 116.0);
        RouteMatchPoint unmatched = new RouteMatchPoint(offRoute).matchToSection(new ArrayList<>());

        assertEquals(1, late.getCoorIndex());
        assertEquals(39.92, late.getPosition().latitude, 1e-6);
        assertEquals(116.40, late.getPosition().longitude, 1e-6);
        assertEquals(39.90, middle.getPosition().latitude, 1e-6);
        assertEquals(-1, unmatched.getCoorIndex());
        assertSame(offRoute, unmatched.getPosition());

        List<RouteMatchPoint> points = new ArrayList<>(Arrays.asList(late, middle, unmatched, early));
        Collections.sort(points);
        assertEquals(Arrays.asList(unmatched, early, middle, late), points);
    }
}
