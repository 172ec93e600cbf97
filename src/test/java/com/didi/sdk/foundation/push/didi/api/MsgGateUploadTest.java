/*
 * Checks that an app push message arriving through TPushManager is reported to the message monitor
 * endpoint over HTTPS. The endpoint is a local TLS MockWebServer, and its host:port goes in the
 * fourth Settings field. Login is turned on before anything is received. One malformed message and
 * one valid PushMsg arrive. Only the valid one may produce a request, and that request carries its
 * p_id and state 3.
 */
package com.didi.sdk.foundation.push.didi.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.LoginApi;
import com.didi.sdk.foundation.net.core.TlsTestServer;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.push.SpiDepsApi;
import com.didi.sdk.protobuf.PushMsg;
import com.didi.sdk.tpush.contrl.TPushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class MsgGateUploadTest {

    @Test
    public void appPushArrivalIsReported() throws Exception {
        MockWebServer server = TlsTestServer.start();
        // The single queued response answers the one expected report with errno 0.
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        SpiDepsApi.INSTANCE.setSettings(new SpiDepsApi.Settings(-1, "", "", server.getHostName() + ":" + server.getPort(), "", "", false));
        LoginApi.getInstance().setLoginState(true);
        int type = MsgType.kMsgTypeAppPushMessageReq.getValue();
        // A lone 0xff byte cannot be parsed as a PushMsg, so it must cause no report. The request
        // count at the end checks this.
        TPushManager.getInstance().onReceive(type, new byte[]{(byte) 0xff});
        TPushManager.getInstance().onReceive(type, new PushMsg.Builder().p_id(77L).build().toByteArray());
        // The upload runs asynchronously, so the test waits up to five seconds for it. If nothing
        // arrives, takeRequest returns null and the next line fails.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/server/msgmonitor/update?"));
        assertEquals("77", request.getRequestUrl().queryParameter("p_id"));
        assertEquals("3", request.getRequestUrl().queryParameter("state"));
        // Exactly one request means the malformed message above sent nothing.
        assertEquals(1, server.getRequestCount());
        server.shutdown();
    }
}
