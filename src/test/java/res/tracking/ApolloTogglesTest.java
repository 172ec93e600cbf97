package res.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ApolloTogglesTest {

    @Test
    public void switchAndParamsComeFromTheToggleElseTheDefaults() {
        Map<String, Object> params = new HashMap<>();
        params.put("resEnableTrack", "0");
        params.put("resList", "[]");
        Apollo.setToggle("Android_detect_res_download", true, params);

        ApolloToggles t = ApolloToggles.INSTANCE;
        assertTrue(t.isSwitchOn("Android_detect_res_download"));
        assertEquals(0, (int) t.getParam("Android_detect_res_download", "resEnableTrack", 1));
        assertEquals("[]", t.getParams("Android_detect_res_download").optString("resList"));

        assertFalse(t.isSwitchOn("unknown_toggle"));
        assertEquals(1, (int) t.getParam("unknown_toggle", "resEnableTrack", 1));
        assertEquals(0, t.getParams("unknown_toggle").length());
    }
}
