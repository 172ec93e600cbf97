/*
 * Covers PoiUtils helpers and MapToggleConfig as read from Apollo toggles. The first test matches
 * POIs by location and display name, checks when an Rgeo POI should be updated for a given source,
 * and checks how a drag source is normalized. The second test reads zoom levels and the adsorb
 * rate from the toggles, with defaults when none are set. The @After method resets the toggles and
 * the drag count so each test starts from defaults.
 */
package map.departure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.map.mappoiselect.PoiSelectManager;
import com.didichuxing.apollo.sdk.Apollo;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PoiUtilsTest {

    /**
     * Apollo toggles and the PoiSelectManager singleton are shared across the whole process, so
     * both are reset after every test.
     */
    @After
    public void clearToggles() {
        Apollo.clear();
        PoiSelectManager.getInstance().dragMapTimes = 0;
    }

    private static RpcPoi poi(double lat, double lng, String name) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.lat = lat;
        poi.base_info.lng = lng;
        poi.base_info.displayname = name;
        return poi;
    }

    @Test
    public void sameLocationAndNameAndTheRgeoUpdateRule() {
        RpcPoi gate = poi(39.9, 116.4, "North gate");
        // A list matches when any element shares both location and name; here the first element is
        // elsewhere and the second matches.
        assertTrue(PoiUtils.containsSameLocationAndName(Arrays.asList(poi(39.8, 116.4, "North gate"), poi(39.9, 116.4, "North gate")), gate));
        assertFalse(PoiUtils.containsSameLocationAndName(Collections.singletonList(poi(39.9, 116.4, "South gate")), gate));
        assertTrue(PoiUtils.containsSameLocation(Collections.singletonList(poi(39.9, 116.4, "South gate")), gate));
        // Two empty display names do not count as the same name.
        assertFalse(PoiUtils.isSameDisplayName(poi(39.9, 116.4, ""), poi(39.9, 116.4, "")));
        assertFalse(PoiUtils.containsSameLocation(null, gate));

        // The default source updates with both POIs null but not once the first is set; drag_map
        // updates with both set; sug_poi does not update even with both null.
        assertTrue(PoiUtils.shouldUpdateRgeoPoi("default", null, null));
        assertFalse(PoiUtils.shouldUpdateRgeoPoi("default", gate, null));
        assertTrue(PoiUtils.shouldUpdateRgeoPoi("drag_map", gate, gate));
        assertFalse(PoiUtils.shouldUpdateRgeoPoi("sug_poi", null, null));
        // With change_city the result is drag_map; with other, the first argument comes back
        // unchanged.
        assertEquals("drag_map", PoiUtils.normalizeDragSource("x", "change_city"));
        assertEquals("x", PoiUtils.normalizeDragSource("x", "other"));
    }

    @Test
    public void zoomLevelsAndAdsorbRateComeFromTheToggles() {
        assertEquals(MapToggleConfig.DEFAULT_NORMAL_MAP_LEVEL, MapToggleConfig.getHomepageZoomLevel(true, false), 0f);
        // With no toggles set, the adsorb rate is 0.05.
        assertEquals(0.05f, PoiUtils.getCurrentMapDensity(), 0f);

        Map<String, Object> levels = new HashMap<>();
        levels.put(MapToggleConfig.NORMAL_MAPLEVEL_WIDGET, 16f);
        Apollo.setToggle(MapToggleConfig.HOMEPAGE_BESTVIEW_MAPLEVEL_ANDROID, true, levels);
        assertEquals(16f, MapToggleConfig.getHomepageZoomLevel(true, false), 0f);
        // The same toggle gives 17 instead of the widget's 16 when the second flag is true.
        assertEquals(17f, MapToggleConfig.getHomepageZoomLevel(true, true), 0f);

        Map<String, Object> ranges = new HashMap<>();
        ranges.put("middle_range", "0.2");
        Apollo.setToggle("drag_map_5-1-0", true, ranges);
        // With one drag counted, the middle_range value 0.2 replaces the 0.05 default.
        PoiSelectManager.getInstance().dragMapTimes = 1;
        assertEquals(0.2f, PoiUtils.getCurrentMapDensity(), 0f);
    }
}
