/*
 * Checks that ApolloLogBridge records an error log in Omega's events only when both of its parts
 * are present. It records one apollo_error event whose attribute is keyed by the first part, with
 * the second part as the value.
 */
package swarm.logging;

import static org.junit.Assert.assertEquals;

import com.didichuxing.apollo.sdk.log.ApolloErrorLog;
import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApolloLogBridgeTest {

    @Test
    public void reportsAnErrorOnlyWithBothParts() {
        // Clears recorded events first so the count below starts from zero.
        Omega.clearEvents();
        ApolloLogBridge.reportErrorLog(new ApolloErrorLog("timeout", null));
        ApolloLogBridge.reportErrorLog(new ApolloErrorLog("timeout", "toggle fetch"));
        assertEquals(1, Omega.getEvents().size());
        Event event = Omega.getEvents().get(0);
        assertEquals("apollo_error", event.getEventId());
        assertEquals("toggle fetch", event.getAllAttrs().get("timeout"));
    }
}
