/*
 * Checks NavUrls.switchEnv. A nav base URL saved in settings becomes baseUrl and the prefix of the
 * derived URLs. With none saved, HUA_XIAO_ZHU uses DEFAULT_API_URL with useBrandEnv true, KE_QI
 * uses ALT_API_URL with it false, and null falls back to ALT_API_URL.
 */
package nav.urls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.map.common.ApolloHawaii;
import com.didi.map.constant.UrlEnv;
import com.didi.sdk.foundation.net.core.SettingsNetInitCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavUrlsTest {

    @Test
    public void switchEnvRebuildsTheUrlsOnTheSettingsBaseUrlOrTheBrandsOwn() {
        SharedPreferences settings = RuntimeEnvironment.getApplication()
                .getSharedPreferences(SettingsNetInitCallBack.SETTINGS, Context.MODE_PRIVATE);
        // commit writes synchronously, so the value is in place before switchEnv reads it.
        settings.edit().putString(ApolloHawaii.KEY_NAV_BASE_URL, "http://127.0.0.1:8080").commit();
        NavUrls.switchEnv(UrlEnv.HONG_HU);
        assertEquals("http://127.0.0.1:8080", NavUrls.baseUrl);
        assertEquals("http://127.0.0.1:8080/navi/v1/traffic/", NavUrls.trafficUrl);

        // Clearing the settings makes the following calls use the built-in URLs.
        settings.edit().clear().commit();
        NavUrls.switchEnv(UrlEnv.HUA_XIAO_ZHU);
        assertEquals(NavUrls.DEFAULT_API_URL + "/navi/v1/driver/orderroute/", NavUrls.orderRouteUrl);
        assertTrue(NavUrls.useBrandEnv);

        NavUrls.switchEnv(UrlEnv.KE_QI);
        assertEquals(NavUrls.ALT_API_URL + "/navi/drawline/", NavUrls.drawLineUrl);
        assertFalse(NavUrls.useBrandEnv);

        NavUrls.switchEnv(null);
        assertEquals(NavUrls.ALT_API_URL, NavUrls.baseUrl);
    }
}
