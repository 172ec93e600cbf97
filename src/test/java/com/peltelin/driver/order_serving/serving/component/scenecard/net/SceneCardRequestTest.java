/*
 * Calls SceneCardRequest.requestSceneCard against a NetTestServer after storing a city id in
 * LocationProvider's settings preferences. It checks that the request body carries both the order
 * id and that stored city id, and that an errno 0 answer with data reaches onReceiveResponse with
 * non-null data. The stored city must be written before the request is built, since the request
 * reads it from those preferences.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.didi.sdk.business.api.LocationProvider;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetTestServer;
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SceneCardRequestTest {

    static class Cb implements NetRequestCallback<SceneCardResponse> {
        SceneCardResponse ok;
        BaseNetResponse error;
        @Override public void onReceiveResponse(String id, SceneCardResponse r) { ok = r; }
        @Override public void onReceiveError(String id, BaseNetResponse r) { error = r; }
    }

    private final NetTestServer net = new NetTestServer();

    @After
    public void tearDown() throws Exception {
        net.stop();
    }

    @Test
    public void requestsTheCardOfTheOrderInTheCurrentCity() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(LocationProvider.SETTINGS, Context.MODE_PRIVATE).edit()
                .putString(LocationProvider.KEY_CITY_ID, "12").commit();
        net.start().enqueue(200, "{\"errno\":0,\"data\":{}}");
        Cb cb = new Cb();
        new SceneCardRequest().requestSceneCard("o9", cb);
        NetTestServer.await(() -> cb.ok != null);
        // An empty data object still parses to a non-null value.
        assertNotNull(cb.ok.getData());
        String body = net.server.takeRequest().getBody().readUtf8();
        // The body is the failure message so a failing run shows what was sent; contains allows
        // any field order.
        assertEquals(body, true, body.contains("oid=o9") && body.contains("city_id=12"));
    }
}
