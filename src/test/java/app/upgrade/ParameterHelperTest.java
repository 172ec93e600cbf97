/*
 * Checks the parameter map ParameterHelper builds for an upgrade check. The map combines the
 * static UpgradeConfig hooks with device data, after init with the Robolectric application. The
 * test sets the three hooks, calls init, then reads the map twice to compare the values for true
 * and false.
 */
package app.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didichuxing.upgrade.sdk.UpgradeConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ParameterHelperTest {

    /**
     * UpgradeConfig's hooks are static and outlive a test, so they are reset here to keep their
     * values from reaching later tests.
     */
    @After
    public void tearDown() {
        UpgradeConfig.cityIdGetter = null;
        UpgradeConfig.extraParams = null;
        UpgradeConfig.channel = null;
    }

    @Test
    public void collectsTheUpgradeCheckParams() {
        UpgradeConfig.cityIdGetter = () -> "1";
        UpgradeConfig.extraParams = Collections.singletonMap("city_id", "2");
        UpgradeConfig.channel = "";

        ParameterHelper.getInstance().init(RuntimeEnvironment.getApplication());
        Map<String, String> params = ParameterHelper.getInstance().getParams(true);

        assertEquals("android", params.get("os_type"));
        assertEquals("2.2.48-androidx", params.get("sdk_version"));
        assertEquals("2", params.get("city_id"));      // extras override the getters
        assertFalse(params.containsKey("channel"));     // an empty channel is left out
        assertFalse(params.get("oid").isEmpty());
        assertTrue(params.containsKey("network_type"));
        // getParams(true) puts "1" under immediately and getParams(false) puts "0", so the flag is
        // read fresh on each call.
        assertEquals("1", params.get("immediately"));
        assertEquals("0", ParameterHelper.getInstance().getParams(false).get("immediately"));
    }
}
