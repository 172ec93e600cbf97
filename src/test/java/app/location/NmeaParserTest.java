/*
 * Checks that NmeaParser keeps the HDOP of a GGA sentence and returns it only while the last
 * location lies at that sentence's position; otherwise getHdop gives -1.
 */
package app.location;

import static org.junit.Assert.assertEquals;

import android.location.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import geo.GeoProjector;

@RunWith(RobolectricTestRunner.class)
public class NmeaParserTest {

    private static Location at(double[] lonLat) {
        Location loc = new Location("gps");
        loc.setLongitude(lonLat[0]);
        loc.setLatitude(lonLat[1]);
        return loc;
    }

    @Test
    public void readsHdopOfTheGgaMatchingTheLastLocation() {
        NmeaParser parser = new NmeaParser(RuntimeEnvironment.getApplication());
        // The GGA reports 3112.5000 N and 12130.0000 E, that is 31°12.5' and 121°30', written
        // below as 31 + 12.5/60 and 121.5; its HDOP field is 0.9. The RMC line and the cut-off
        // "$GP" line must not disturb it.
        parser.parseNmea("$GPGGA,123519,3112.5000,N,12130.0000,E,1,08,0.9,545.4,M,46.9,M,,*47", 1L);
        parser.parseNmea("$GPRMC,123519,A,3112.5000,N,12130.0000,E,0.0,0.0,230394,,*6A", 2L);
        parser.parseNmea("$GP", 3L);
        assertEquals(-1, parser.getHdop(), 0);   // no location yet

        // The point passes through GeoProjector.project before becoming the last location; the
        // parser then finds the GGA at this point and returns 0.9.
        parser.setLastLocation(at(GeoProjector.project(121.5, 31 + 12.5 / 60)));
        assertEquals(0.9f, parser.getHdop(), 0);

        // 0.1 degrees of longitude further east matches no GGA, so the result is -1 again.
        parser.setLastLocation(at(GeoProjector.project(121.6, 31 + 12.5 / 60)));
        assertEquals(-1, parser.getHdop(), 0);
    }
}
