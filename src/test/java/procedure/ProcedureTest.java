/*
 * Checks that each Procedure provider, found by alias through ServiceRegistry, reports results and
 * errors as JSON posts to a local NetTestServer under its own event id. Each report is taken from
 * the server and parsed with Gson. Its eventDetail holds a JSON string nested inside the JSON
 * body.
 */
package procedure;

import static org.junit.Assert.assertEquals;

import com.didi.greatwall.frame.http.data.ProcedureResult;
import com.didi.sdk.foundation.net.NetTestServer;
import com.didichuxing.diface.DiFace;
import com.didichuxing.diface.DiFaceParam;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import service.ServiceRegistry;

@RunWith(RobolectricTestRunner.class)
public class ProcedureTest {

    private final NetTestServer net = new NetTestServer();

    @After
    public void tearDown() throws Exception {
        net.stop();
    }

    @Test
    public void eachProcedureFoundByItsAliasReportsItsResultStep() throws Exception {
        net.start();
        // Each alias paired with the eventId its result report must carry.
        String[][] procedures = {{"DOORGOD_SDK_PROCEDURE", "9"}, {"DORVONIX_SDK_PROCEDURE", "5"},
                {"END_FLOW_PROCEDURE", "15"}, {"FACE_SDK_PROCEDURE", "7"}, {"H5_PAGE_PROCEDURE", "13"},
                {"NATIVE_PAGE_PROCEDURE", "14"}, {"OCR_SDK_PROCEDURE", "11"}};
        for (String[] p : procedures) {
            Procedure procedure = ServiceRegistry.findProvider(Procedure.class, p[0]).get();
            assertEquals(p[0], procedure.getAlias());
            // One empty 200 reply is queued per report, so each post gets an answer.
            net.enqueue(200, "");
            procedure.reportResult(new ProcedureResult(0, "ok"));
            JsonObject report = takeReport();
            assertEquals(p[1], report.get("eventId").getAsString());
            // The ProcedureResult is turned into JSON and then embedded as a string value, which
            // is why the quotes are escaped.
            assertEquals("{\"ProcedureResult\":\"{\\\"code\\\":0,\\\"message\\\":\\\"ok\\\"}\"}",
                    report.get("eventDetail").getAsString());
        }
        net.enqueue(200, "");
        // A CustomProcedure built with its own alias reports its result under event id -1.
        new CustomProcedure("custom").reportResult(new ProcedureResult(0, "ok"));
        assertEquals("-1", takeReport().get("eventId").getAsString());
    }

    @Test
    public void theFaceProcedureReportsTheFaceCheckRefusalAsItsErrorStep() throws Exception {
        net.start().enqueue(200, "");
        Procedure face = ServiceRegistry.findProvider(Procedure.class, "FACE_SDK_PROCEDURE").get();
        // the face SDK answers "not verified"; no result data is reported as ""
        DiFace.start(new DiFaceParam(), result -> face.reportError(result.code, null));

        JsonObject report = takeReport();
        // The face procedure reports errors under event id 8, apart from the id 7 it uses for
        // results.
        assertEquals("8", report.get("eventId").getAsString());
        JsonObject detail = JsonParser.parseString(report.get("eventDetail").getAsString()).getAsJsonObject();
        assertEquals(1, detail.get("code").getAsInt());
        assertEquals("", detail.get("result").getAsString());
    }

    private JsonObject takeReport() throws InterruptedException {
        // Waits at most five seconds for the next post. If none arrives, takeRequest returns null
        // and this call fails with a NullPointerException.
        return JsonParser.parseString(net.server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8()).getAsJsonObject();
    }
}
