/*
 * Follows a drop-off place pick from launch to result. PoiSelectLauncher starts PoiSelectActivity
 * for a result with an end point set; the test captures that intent and starts the activity from
 * it, and the page centres the map on the end point and shows the confirm card. Clicking confirm
 * finishes the activity with RESULT_OK and the chosen RpcPoi under EXTRA_POI. Omega events are
 * cleared between launch and page start, so the event checked is the page's own.
 */
package com.sdk.address.address.confirm.search.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.didi.sdk.map.common.base.model.CommonAddressResult;
import com.didichuxing.omega.sdk.Omega;
import com.sdk.address.R;
import com.sdk.address.address.DidiAddressTheme;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.PoiSelectPointPair;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;

import wc0.PoiSelectActivity;
import wc0.PoiSelectLauncher;

@RunWith(RobolectricTestRunner.class)
public class MapSearchPoiPageTest {

    @Test
    public void opensOnTheEndPlaceAndConfirmsThePlaceThroughTheCard() {
        RpcPoiBaseInfo end = new RpcPoiBaseInfo();
        end.lat = 39.9;
        end.lng = 116.4;
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        param.addressType = 2;
        param.endPoiAddressPair = new PoiSelectPointPair(new RpcPoi(end));
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        PoiSelectLauncher.create(opener, new DidiAddressTheme()).launch(opener, param, 7, false);
        // Robolectric records the intent instead of starting the activity, so it is taken from the
        // opener's shadow.
        Intent intent = shadowOf(opener).getNextStartedActivityForResult().intent;
        // Cleared so the first event recorded afterwards belongs to the page.
        Omega.clearEvents();

        PoiSelectActivity select = Robolectric.buildActivity(PoiSelectActivity.class, intent).setup().get();
        // Gives the page a second of looper time to move the map camera.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The camera target must sit on the end point's longitude of 116.4.
        assertEquals(116.4, select.getMap().getCameraPosition().target.longitude, 0);
        View card = select.findViewById(R.id.search_guide_confirm_layout);
        assertEquals(View.VISIBLE, card.getVisibility());
        // The card shows the fixed label Pinned location rather than a place name.
        assertEquals("Pinned location", ((TextView) select.findViewById(R.id.search_confirm_name)).getText().toString());
        assertEquals("map_wyc_select_dropoff_map_page_poi_ck", Omega.getEvents().get(0).getEventId());

        select.findViewById(R.id.confirm_guide_destination).performClick();
        ShadowActivity shadow = shadowOf(select);
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        RpcPoi confirmed = (RpcPoi) shadow.getResultIntent().getSerializableExtra(PoiSelectActivity.EXTRA_POI);
        // The returned POI keeps the end point's latitude of 39.9.
        assertEquals(39.9, confirmed.base_info.lat, 0);
        // findPoiIndex gives -1 for this result, whose list is empty.
        assertEquals(-1, select.getPage().findPoiIndex(new CommonAddressResult(confirmed, new ArrayList<>(), "drag", "none")));
    }
}
