/*
 * Checks that trackDispatch logs an hh_receive_msg_sw event for each call, and that the current
 * dispatch's id and status are added only when they are given. The first call passes an empty
 * current id and a null status; the second call passes both.
 */
package dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DispatchTrackerTest {

    @Test
    public void sendsTheCurrentDispatchOnlyWhenKnown() {
        // Omega's recorded events are cleared first, so that the two calls' events are at indexes
        // 0 and 1.
        Omega.clearEvents();
        DispatchTracker.INSTANCE.trackDispatch("d1", 2, 1, "", null);
        DispatchTracker.INSTANCE.trackDispatch("d2", null, 0, "d1", 3);
        Event first = Omega.getEvents().get(0);
        assertEquals("hh_receive_msg_sw", first.getEventId());
        assertEquals("d1", first.getAllAttrs().get("dispatch_id"));
        // With an empty current id and a null status, no current_dispatch_id attribute is added at
        // all.
        assertFalse(first.getAllAttrs().containsKey("current_dispatch_id"));
        Map<String, Object> second = Omega.getEvents().get(1).getAllAttrs();
        assertEquals("d1", second.get("current_dispatch_id"));
        assertEquals(3, second.get("current_dispatch_status"));
        // The second call's event carries a dispatch_status key even though its second argument is
        // null.
        assertTrue(second.containsKey("dispatch_status"));
    }
}
