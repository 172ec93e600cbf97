/*
 * Checks what GpsWeakStartState.startNavigation does to a NavContext. It sets traffic level 5,
 * turns route overview off, sets route mode 2, sets the passenger route and the locator's gpsWeak
 * flag, and shows the built-in tip as a toast.
 */
package nav.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GpsWeakStartStateTest {

    @Test
    public void setsTheRouteAndGpsWeakFlagsAndShowsTheBuiltInTip() {
        NavContext.TrafficManager traffic = new NavContext.TrafficManager();
        NavContext context = new NavContext(traffic, new NavContext.OrderInfo(3),
                new NavContext.Locator(RuntimeEnvironment.getApplication()));
        new GpsWeakStartState(context).startNavigation();

        assertEquals(5, traffic.trafficLevel);
        assertFalse(context.getDriverRouteState().routeOverviewEnabled);
        assertEquals(2, context.getDriverRouteState().routeMode);
        assertTrue(context.getDriverRouteState().passengerRoute);
        assertTrue(context.getLocator().gpsWeak);
        assertEquals("卫星导航信号弱，示例导航智能定位已开启", ShadowToast.getTextOfLatestToast());

        // A null TrafficManager must not throw, and order info 2 instead of 3 leaves
        // passengerRoute false.
        NavContext noTraffic = new NavContext(null, new NavContext.OrderInfo(2),
                new NavContext.Locator(RuntimeEnvironment.getApplication()));
        new GpsWeakStartState(noTraffic).startNavigation();
        assertFalse(noTraffic.getDriverRouteState().passengerRoute);
    }
}
