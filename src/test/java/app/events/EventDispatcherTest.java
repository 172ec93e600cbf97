/*
 * Checks that VersionLogger.logVersion records an event with id V_INFO whose data attribute starts
 * with "v1:", read back from the event list that Omega keeps.
 */
package app.events;

import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.Omega;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.assistant.VersionLogger;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {

    @Test
    public void aDispatchedEventIsRecordedWithItsData() {
        VersionLogger.logVersion();
        assertTrue(Omega.getEvents().stream().anyMatch(e -> e.getEventId().equals("V_INFO")
                && String.valueOf(e.getAllAttrs().get("data")).startsWith("v1:")));
    }
}
