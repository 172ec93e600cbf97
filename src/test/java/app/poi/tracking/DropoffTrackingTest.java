/*
 * Checks that each of three DropoffTracking calls records one event, read back in call order from
 * the recorded event list, and what some of their attributes hold.
 */
package app.poi.tracking;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;
import com.sdk.poibase.PoiSelectParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DropoffTrackingTest {

    @Test
    public void eachCallRecordsOneEventWithItsAttributes() {
        Omega.clearEvents();
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        // The passenger id comes from the param's user info callback; with a null param it is
        // recorded as an empty string.
        param.getUserInfoCallback = () -> "u1";
        param.addressType = 5;
        // This click is recorded with click_type 1 and an empty query.
        DropoffTracking.Companion.trackPoiClick(param, 2, 1, "p1", "Gate", null, "s1");
        // The duration 2500 is recorded in seconds, as the float 2.5.
        DropoffTracking.Companion.trackPageDuration(null, 2500);
        // Address type 5 is recorded as page_id waypoint, and true as is_have_search_button 1.
        DropoffTracking.Companion.trackSuggestTipsSwitch(param, null, true);

        List<Event> events = Omega.getEvents();
        assertEquals(3, events.size());
        Map<String, Object> click = events.get(0).getAllAttrs();
        assertEquals("map_wyc_select_dropoff_map_page_poi_ck", events.get(0).getEventId());
        assertEquals("u1", click.get("passenger_id"));
        assertEquals(1, click.get("click_type"));
        assertEquals("", click.get("query"));
        assertEquals(2.5f, events.get(1).getAllAttrs().get("pub_page_duration"));
        assertEquals("", events.get(1).getAllAttrs().get("passenger_id"));
        assertEquals("waypoint", events.get(2).getAllAttrs().get("page_id"));
        assertEquals(1, events.get(2).getAllAttrs().get("is_have_search_button"));
    }
}
