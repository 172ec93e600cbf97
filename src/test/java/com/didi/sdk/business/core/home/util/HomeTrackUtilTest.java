/*
 * Checks two helpers of HomeTrackUtil: the page type reported for a fragment, and the marketing
 * resource click event sent to analytics.
 */
package com.didi.sdk.business.core.home.util;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import sidepage.SidePageFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeTrackUtilTest {

    @Test
    public void aPageNoBusinessClaimsTakesItsContainersType() {
        assertEquals("home_side_page", HomeTrackUtil.getPageType(new SidePageFragment()));
        // A null fragment yields "unknown" instead of throwing.
        assertEquals("unknown", HomeTrackUtil.getPageType(null));
    }

    @Test
    public void aResourceClickReachesAnalyticsWithItsLogData() {
        Omega.clearEvents();
        // The title is taken from the log data map, and the button type arrives as an int.
        HomeTrackUtil.trackMktResourceClick(Collections.singletonMap("title", "from-log"), "act-1", 2);
        Event event = Omega.getEvents().get(0);
        assertEquals("hh_mkt_resource_ck", event.getEventId());
        assertEquals("from-log", event.getAllAttrs().get("title"));
        assertEquals(2, event.getAllAttrs().get("bt_type"));
    }
}
