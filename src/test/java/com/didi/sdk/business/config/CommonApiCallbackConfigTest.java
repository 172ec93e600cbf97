/*
 * Checks that reportCallback calls the info's callbackUrl with its callbackParam entries as query
 * parameters, after some values are replaced with live data. The city id comes from the
 * LocationProvider settings preferences, and the coordinates come from the passive provider's last
 * known location; the test seeds both before the first call. Each reportCallback call is matched
 * to one request taken from the local test server, so an answer is enqueued beforehand.
 */
package com.didi.sdk.business.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.didi.sdk.business.api.ConfigServiceProvider;
import com.didi.sdk.business.api.LocationProvider;
import com.didi.sdk.foundation.net.NetTestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CommonApiCallbackConfigTest {

    private final NetTestServer net = new NetTestServer();

    @After
    public void tearDown() throws Exception {
        net.stop();
    }

    @Test
    public void refillsOnlyTheDeclaredLocationParamsAndReportsToTheCallbackUrl() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the stored city id "5" can be read before reportCallback
        // runs.
        context.getSharedPreferences(LocationProvider.SETTINGS, Context.MODE_PRIVATE).edit()
                .putString(LocationProvider.KEY_CITY_ID, "5").commit();
        Location location = new Location(LocationManager.PASSIVE_PROVIDER);
        location.setLatitude(30.5);
        location.setLongitude(104.25);
        shadowOf(context.getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.PASSIVE_PROVIDER, location);
        net.start().enqueue(200, "{\"errno\":0}");
        ConfigServiceProvider.ApiCallbackInfo info = new ConfigServiceProvider.ApiCallbackInfo();
        info.callbackUrl = net.server.url("/cb").toString();
        info.callbackParam = new HashMap<>();
        info.callbackParam.put("city_id", "0");
        info.callbackParam.put("lat", "0");
        info.callbackParam.put("k", "v");
        CommonApiCallbackConfig.reportCallback(info);

        // Waits up to five seconds for the report to reach the server.
        RecordedRequest request = net.server.takeRequest(5, TimeUnit.SECONDS);
        HttpUrl url = request.getRequestUrl();
        assertEquals("/cb", url.encodedPath());
        assertEquals("5", url.queryParameter("city_id"));
        // lat stays "0" because no lng key was declared: the test expects neither coordinate to be
        // refilled, while city_id is refilled on its own.
        assertEquals("0", url.queryParameter("lat"));
        assertEquals(null, url.queryParameter("lng"));
        assertEquals("v", url.queryParameter("k"));

        // Once lng is declared too, both coordinates qualify, so the second report carries 30.5
        // and 104.25 from the seeded location.
        info.callbackParam.put("lng", "0");
        CommonApiCallbackConfig.reportCallback(info);
        url = net.server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl();
        assertEquals("30.5", url.queryParameter("lat"));
        assertEquals("104.25", url.queryParameter("lng"));
    }

    @Test
    public void sendsNothingWithoutACallbackUrl() throws Exception {
        net.start();
        // Neither an info whose callbackUrl was never set nor a null info may produce a request.
        CommonApiCallbackConfig.reportCallback(new ConfigServiceProvider.ApiCallbackInfo());
        CommonApiCallbackConfig.reportCallback(null);
        assertEquals(0, net.server.getRequestCount());
    }
}
