package res.tracking;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OmegaTrackerTest {

    @Test
    public void trackEventRecordsTheEventWithItsAttributes() {
        Omega.clearEvents();
        OmegaTracker.INSTANCE.trackEvent("res_download_ok", Collections.singletonMap("name", "model"));

        List<Event> events = Omega.getEvents();
        assertEquals(1, events.size());
        assertEquals("res_download_ok", events.get(0).getEventId());
        assertEquals("model", events.get(0).getAllAttrs().get("name"));
    }
}
