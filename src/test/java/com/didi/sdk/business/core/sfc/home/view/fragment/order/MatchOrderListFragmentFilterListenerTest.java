/*
 * Checks that choosing a county in the match order list's filter bar sends a filtered order
 * request, passes the county to the selected callback and marks the chosen chip. The fragment is
 * attached to a plain activity, and its destination counties are pushed through the model's live
 * data. The filter bar is then built from them. One server answer is queued for the single request
 * the test expects.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.core.sfc.home.model.Address;
import com.didi.sdk.business.core.sfc.home.widget.FilterLayout;
import com.didi.sdk.foundation.net.NetTestServer;
import com.didichuxing.omega.sdk.Omega;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MatchOrderListFragmentFilterListenerTest {

    private final NetTestServer net = new NetTestServer();

    @After
    public void tearDown() throws Exception {
        net.stop();
    }

    @Test
    public void aChosenCountyFiltersAndRefreshesTheOrderList() throws Exception {
        net.start().enqueue(200, "{\"errno\":0,\"data\":{}}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MatchOrderListFragment fragment = new MatchOrderListFragment();
        // commitNow attaches the fragment and creates its view before the next line, so getModel
        // and the filter bar can be used at once.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        List<String> counties = new ArrayList<>();
        fragment.setCountySelectedCallback(counties::add);
        fragment.getModel().getDestCountyLiveData().setValue(Arrays.asList(
                new Gson().fromJson("{\"county\":\"Pidu\"}", Address.class), new Gson().fromJson("{\"county\":\"Wenjiang\"}", Address.class)));
        // Lets the live data observer build the filter chips.
        shadowOf(Looper.getMainLooper()).idle();
        Omega.clearEvents();

        // Picking "All" with no county must send no request, as the count below shows.
        fragment.getFilterLayout().getListener().onFilterSelected(new FilterLayout.FilterItem("All", null));
        assertEquals(0, net.server.getRequestCount());
        // The first chip is expected to be the first county, Pidu.
        fragment.getFilterLayout().getChildAt(0).performClick();
        // Waits until the order list live data holds the response.
        NetTestServer.await(() -> fragment.getModel().getOrderListLiveData().getValue() != null);

        assertTrue(net.server.takeRequest().getBody().readUtf8().contains("county=Pidu"));
        // The "All" pick above never reached the callback; only Pidu did.
        assertEquals(Collections.singletonList("Pidu"), counties);
        assertTrue(fragment.getFilterLayout().getChildAt(0).isSelected());
        assertFalse(fragment.getFilterLayout().getChildAt(1).isSelected());
        assertTrue(Omega.getEvents().stream().anyMatch(e -> e.getEventId().equals("hh_sfc_filter_content_ck")));
    }
}
