/*
 * Calls ModifyDepartureBiz.updateDeparture against a NetTestServer and checks the request it
 * sends: the path /api/dUpdateDeparture with a body carrying update_id and oid, while an errno 0
 * answer reaches onReceiveResponse. The request is read back only after the success callback has
 * fired.
 */
package com.peltelin.driver.order_serving.modifydeparture.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetTestServer;
import com.peltelin.driver.order_serving.modifydeparture.model.ModifyDepartureResultModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ModifyDepartureBizTest {

    /**
     * Keeps whichever callback fired: ok for a parsed success, error for an error response.
     */
    static class Cb implements NetRequestCallback<ModifyDepartureResultModel> {
        ModifyDepartureResultModel ok;
        BaseNetResponse error;
        @Override public void onReceiveResponse(String id, ModifyDepartureResultModel r) { ok = r; }
        @Override public void onReceiveError(String id, BaseNetResponse r) { error = r; }
    }

    private final NetTestServer net = new NetTestServer();

    @After
    public void tearDown() throws Exception {
        net.stop();
    }

    @Test
    public void postsTheNewDeparture() throws Exception {
        net.start().enqueue(200, "{\"errno\":0}");
        Cb cb = new Cb();
        new ModifyDepartureBiz().updateDeparture("u1", "o1", cb);
        NetTestServer.await(() -> cb.ok != null);
        assertNotNull(cb.ok);
        // takeRequest returns the request the server received, which is already there since the
        // callback fired after it.
        RecordedRequest request = net.server.takeRequest();
        assertEquals("/api/dUpdateDeparture", request.getPath());
        String body = request.getBody().readUtf8();
        // The body is passed as the failure message so a failing run prints what was sent;
        // contains lets the fields come in any order alongside others.
        assertEquals(body, true, body.contains("update_id=u1") && body.contains("oid=o1"));
    }
}
