/*
 * Checks how MapConfig.chooseMapVendor picks a map vendor from the process name, the vendor passed
 * in and a toggle, and how getNaviFeature reads a string parameter of another toggle. The @After
 * method clears all toggles so one test's settings cannot leak into the next.
 */
package app.map.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class MapConfigTest {

    @After
    public void clearToggles() {
        Apollo.clear();
    }

    @Test
    public void vendorFollowsTheProcessAndToggles() {
        Apollo.clear();
        Application app = RuntimeEnvironment.getApplication();
        // In the main driver process the vendor passed in is kept, and null falls back to a fixed
        // vendor.
        ShadowApplication.setProcessName("com.peltelin.driver");
        assertEquals(MapVendor.TENCENT, MapConfig.chooseMapVendor(MapVendor.TENCENT, app));
        assertEquals(MapVendor.DIDI, MapConfig.chooseMapVendor(null, app));

        // In the GSUI_PACKAGE process the vendor passed in is ignored; the result depends on
        // whether NEW_MAP_TYPE_TOGGLE is on.
        ShadowApplication.setProcessName(MapConfig.GSUI_PACKAGE);
        assertEquals(MapVendor.DIDI, MapConfig.chooseMapVendor(MapVendor.GOOGLE, app));
        Apollo.setToggle(MapConfig.NEW_MAP_TYPE_TOGGLE, true, Collections.emptyMap());
        assertEquals(MapVendor.TENCENT, MapConfig.chooseMapVendor(MapVendor.GOOGLE, app));

        // A process name built from GLOBAL_BRAND_NAME with the .driver.mx suffix gets yet another
        // vendor, again ignoring the one passed in.
        ShadowApplication.setProcessName("com." + MapConfig.GLOBAL_BRAND_NAME + ".driver.mx");
        assertEquals(MapVendor.GOOGLE, MapConfig.chooseMapVendor(MapVendor.DIDI, app));

        // With the toggle off the feature string is empty; once on, the value under
        // NAVI_FEATURE_KEY is returned as is.
        assertEquals("", MapConfig.getNaviFeature());
        Apollo.setToggle(MapConfig.HWI_NAVI_FEATURE_TOGGLE, true,
                Collections.singletonMap(MapConfig.NAVI_FEATURE_KEY, "lane,enlarge"));
        assertEquals("lane,enlarge", MapConfig.getNaviFeature());
    }
}
