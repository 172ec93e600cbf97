/*
 * Checks that MapLevelConfig.getPickupAdsorbRate returns 0.05 while its toggle is off and, once
 * the toggle is on, picks a rate by drag count from the toggle's max_range and min_range, which
 * are given as strings.
 */
package app.mapconfig;

import static org.junit.Assert.assertEquals;

import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MapLevelConfigTest {

    @Test
    public void pickupRateFollowsTheToggleAndDragCount() {
        Apollo.clear();
        assertEquals(0.05f, MapLevelConfig.getPickupAdsorbRate(2), 0f);
        Map<String, Object> params = new HashMap<>();
        params.put("max_range", "0.2");
        params.put("min_range", "0.001");
        Apollo.setToggle("map_alter_pickup_point_510", true, params);
        // With the toggle on, 0 drags gives max_range 0.2, 1 drag gives 0.01, 5 drags gives
        // min_range 0.001 and -1 gives 0.05; getDragAdsorbRate(-1) gives 0.01.
        assertEquals(0.2f, MapLevelConfig.getPickupAdsorbRate(0), 0f);
        assertEquals(0.01f, MapLevelConfig.getPickupAdsorbRate(1), 0f);
        assertEquals(0.001f, MapLevelConfig.getPickupAdsorbRate(5), 0f);
        assertEquals(0.05f, MapLevelConfig.getPickupAdsorbRate(-1), 0f);
        assertEquals(0.01f, MapLevelConfig.getDragAdsorbRate(-1), 0f);
    }
}
