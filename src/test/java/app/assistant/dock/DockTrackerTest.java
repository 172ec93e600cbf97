/*
 * Checks that DockTracker's two reports become analytics events: a check under hh_dri_dock_ck and
 * a switch under hh_dri_dock_sw. Their arguments land in page, dock_status and dock_status_sub.
 */
package app.assistant.dock;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DockTrackerTest {

    @Test
    public void dockChecksAndSwitchesAreTracked() {
        // Clearing first makes the two calls events 0 and 1.
        Omega.clearEvents();
        DockTracker.reportCheck("home", "on", "usb");
        DockTracker.reportSwitch("serving", "off", "");

        List<Event> events = Omega.getEvents();
        assertEquals("hh_dri_dock_ck", events.get(0).getEventId());
        assertEquals("home", events.get(0).getAllAttrs().get("page"));
        assertEquals("usb", events.get(0).getAllAttrs().get("dock_status_sub"));
        assertEquals("hh_dri_dock_sw", events.get(1).getEventId());
        // The switch's second argument is its dock_status.
        assertEquals("off", events.get(1).getAllAttrs().get("dock_status"));
    }
}
