/*
 * Tests NetRequestManager's https helper, its guards before init, a POST and the error paths.
 * NetTestServer points the base URL at the mock server's /api/ with token tk and inits the
 * manager. Result adds a data object that the JSON body is parsed into. Recorder keeps whichever
 * of success or error arrives, so done() can end the wait. The @After stops the server and nulls
 * requestClient and initCallBack, so the singleton carries nothing between tests.
 */
package com.didi.sdk.foundation.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.foundation.net.core.NetRequestType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class NetRequestManagerTest {

    static class Result extends BaseNetResponse {
        Data data;
        static class Data { String name; }
    }

    static class Recorder implements NetRequestCallback<Result> {
        Result ok;
        BaseNetResponse error;
        @Override public void onReceiveResponse(String id, Result response) { ok = response; }
        @Override public void onReceiveError(String id, BaseNetResponse response) { error = response; }
        boolean done() { return ok != null || error != null; }
    }

    private final NetTestServer net = new NetTestServer();

    @After
    public void tearDown() throws Exception {
        net.stop();
    }

    @Test
    public void toHttpsUrlReplacesOrAddsTheScheme() {
        assertEquals("https://h/p", NetRequestManager.toHttpsUrl("http://h/p"));
        assertEquals("https://h/p", NetRequestManager.toHttpsUrl("h/p"));
        assertEquals("", NetRequestManager.toHttpsUrl(null));
    }

    @Test
    public void sendsNothingBeforeInitOrWithAnEmptyBaseUrl() throws Exception {
        // Clearing the client puts the manager back in its before-init state, where sendRequest
        // returns null.
        NetRequestManager.getInstance().requestClient = null; // the Application's onCreate ran init
        NetParam param = new NetParam.Builder().setBaseUrl("http://localhost:1/").build();
        assertNull(NetRequestManager.getInstance().sendRequest(param, new Recorder()));
        net.start();
        // After init, an empty base URL in the param is also refused: null comes back and the
        // server counts zero requests.
        NetParam empty = new NetParam.Builder().setBaseUrl("").setPath("p").build();
        assertNull(NetRequestManager.getInstance().sendRequest(empty, new Recorder()));
        assertEquals(0, net.server.getRequestCount());
    }

    @Test
    public void postsToTheConfiguredBaseUrlAndParsesTheBody() throws Exception {
        net.start().enqueue(200, "{\"errno\":0,\"data\":{\"name\":\"n\"}}");
        Recorder cb = new Recorder();
        // No base URL is set here, so the configured /api/ base is used, giving the path
        // /api/dThing.
        NetParam param = new NetParam.Builder().setPath("dThing").setRequestType(NetRequestType.POST)
                .addParam("oid", "7").build();
        assertTrue(NetRequestManager.getInstance().sendRequest(param, cb) != null);
        NetTestServer.await(cb::done);
        assertEquals("n", cb.ok.data.name);
        RecordedRequest request = net.server.takeRequest();
        assertEquals("/api/dThing", request.getPath());
        String body = request.getBody().readUtf8();
        // The form body carries the added oid and also the token tk from the settings.
        assertTrue(body, body.contains("oid=7") && body.contains("token=tk"));
    }

    @Test
    public void errnoAndServerErrorsReachOnReceiveError() throws Exception {
        // A nonzero errno in an HTTP 200 body goes to onReceiveError with errno and errmsg. An
        // HTTP 500 also goes there, with errno set to the status code.
        net.start().enqueue(200, "{\"errno\":101,\"errmsg\":\"bad\"}").enqueue(500, "");
        Recorder errno = new Recorder();
        Recorder server = new Recorder();
        // Each request is awaited before the next is sent, so each one takes the queued responses
        // in order.
        NetRequestManager.getInstance().sendRequest(new NetParam.Builder().setPath("a").build(), errno);
        NetTestServer.await(errno::done);
        NetRequestManager.getInstance().sendRequest(new NetParam.Builder().setPath("b").build(), server);
        NetTestServer.await(server::done);
        assertEquals(101, errno.error.errno);
        assertEquals("bad", errno.error.errmsg);
        assertEquals(500, server.error.errno);
        assertNull(errno.ok);
        assertNull(server.ok);
    }
}
