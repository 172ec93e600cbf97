/*
 * Checks that LocationCorrector hands each corrected location to its listener's onLocationChanged
 * as a new Location converted to GCJ-02, leaving the caller's object unchanged. The listener
 * collects results in call order, so got.get(0) belongs to the first call and got.get(1) to the
 * second.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.didi.flp.data_structure.FLPLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationCorrectorTest {

    /**
     * Builds a gps-provider Location with only latitude and longitude set.
     */
    private static Location fix(double lat, double lon) {
        Location loc = new Location("gps");
        loc.setLatitude(lat);
        loc.setLongitude(lon);
        return loc;
    }

    @Test
    public void passesOnACopyConvertedToGcj02() {
        List<Location> got = new ArrayList<>();
        LocationCorrector corrector = new LocationCorrector();
        // Only onLocationChanged is checked; the other two callbacks are left empty.
        corrector.setListener(new FlpLocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                got.add(location);
            }

            @Override
            public void onFlpLocation(FLPLocation location) {
            }

            @Override
            public void onStatusChanged(int status) {
            }
        });
        Location shanghai = fix(31.2, 121.5);
        corrector.onCorrectedLocation(shanghai);
        corrector.onCorrectedLocation(fix(48.85, 2.35));

        // The input still has latitude 31.2, so the conversion is written to another object.
        assertEquals(31.2, shanghai.getLatitude(), 0);
        // For (31.2, 121.5) the converted point must lie between 100 and 1000 metres away, which
        // shows a shift happened without pinning its exact size.
        float shift = shanghai.distanceTo(got.get(0));
        assertTrue("GCJ-02 shift of " + shift + " m", shift > 100 && shift < 1000);
        assertEquals(48.85, got.get(1).getLatitude(), 0);   // outside China: unchanged
        assertEquals(2.35, got.get(1).getLongitude(), 0);
    }
}
