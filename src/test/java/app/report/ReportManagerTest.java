/*
 * Checks that reports made through the already-started report manager are posted as JSON to the
 * report endpoint of a local test server. One test reports a code and checks the event id, the
 * detail string, the SDK version and the OS field. The other reports an exception and checks its
 * event id and a detail holding the message and stack trace. The server is stopped after each
 * test.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.foundation.net.NetTestServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ReportManagerTest {

    private final NetTestServer net = new NetTestServer();

    @After
    public void tearDown() throws Exception {
        net.stop();
    }

    @Test
    public void anEventReportedThroughTheStartedManagerReachesTheServer() throws Exception {
        // A single empty 200 reply is queued before reporting, so the server can answer the one
        // request the manager sends.
        net.start().enqueue(200, "");
        // the Application's start has initialised the manager
        ReportManager.getInstance().reportCode("5", 3);

        RecordedRequest request = net.server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/greatwall_report", request.getPath());
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("5", body.get("eventId").getAsString());
        // The detail is a JSON object serialised into a string field, so it is compared as text:
        // code 3 becomes {"code":3}.
        assertEquals("{\"code\":3}", body.get("eventDetail").getAsString());
        assertEquals("2.0.8.37", body.get("sdkVersion").getAsString());
        assertTrue(body.get("clientOS").getAsString().startsWith("Android "));
    }

    @Test
    public void aReportedExceptionCarriesItsMessageAndStackTrace() throws Exception {
        net.start().enqueue(200, "");
        ReportManager.getInstance().reportException(new IllegalStateException("no route"));

        RecordedRequest request = net.server.takeRequest(5, TimeUnit.SECONDS);
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        // The detail string is parsed a second time to reach the desc and st fields inside it.
        JsonObject detail = JsonParser.parseString(body.get("eventDetail").getAsString()).getAsJsonObject();
        assertEquals("-110", body.get("eventId").getAsString());
        assertEquals("no route", detail.get("desc").getAsString());
        assertTrue(detail.get("st").getAsString().startsWith("java.lang.IllegalStateException: no route"));
    }
}
