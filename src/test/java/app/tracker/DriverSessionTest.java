/*
 * Checks that a driver session set up from a host context scopes the driver id and persists the
 * host's country and coordinate system for that driver. A second session with the same driver id
 * loads them back, while a different id finds nothing.
 */
package app.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.ITrackerContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DriverSessionTest {

    /** The tracker's host context, as the host hands it in. */
    private static ITrackerContext host(String driverId) {
        return new ITrackerContext() {
            public String getToken() {
                return "tk";
            }

            public String getDriverId() {
                return driverId;
            }

            public int getBizType() {
                return Constants.BizTypes.bizTypeHitchhiking;
            }

            public int getDataSourceType() {
                return 1;
            }

            public Country getCountry() {
                return new Country("CN");
            }

            public GPSCoordinate getGPSCoordinate() {
                return new GPSCoordinate("gcj02");
            }

            public AppSource getAppSource() {
                return AppSource.DIDI_HITCHHIKING;
            }
        };
    }

    @Test
    public void persistsAndLoadsTheDriversCountryAndCoordinate() {
        Context context = RuntimeEnvironment.getApplication();
        DriverSession session = new DriverSession();
        session.init(host("42"));
        // The scoped id is the driver id with a C prefix, so 42 becomes C42.
        assertEquals("C42", session.getScopedDriverId());
        assertFalse(session.isCountryStored(context));

        // Nothing is stored until persist, which is why the check above is false.
        session.persist(context);

        DriverSession reloaded = new DriverSession();
        // The reloaded session gets only the driver id, without init, so its loads depend on the
        // id and the stored context alone.
        reloaded.driverId = "42";
        assertEquals("CN", reloaded.loadCountryCode(context));
        assertEquals("gcj02", reloaded.loadCoordinate(context));
        assertTrue(session.isCountryStored(context) && session.isCoordinateStored(context));
        reloaded.driverId = "43";
        // Stored values are keyed by driver id, so driver 43 finds no country.
        assertNull(reloaded.loadCountryCode(context));
    }
}
