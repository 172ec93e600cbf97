/*
 * Checks the sign redirect flow against a local test server. sign posts the channel to the sign
 * request endpoint and opens the returned URL with tracking parameters appended. A later page
 * resume reports the not-signed result once through the callback. A refused request reports the
 * server's error number and message, opens nothing, and a later resume adds no failure.
 */
package app.sign.redirect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.didi.payment.sign.sdk.open.param.SignParam;
import com.didi.sdk.foundation.net.NetTestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import callback.SignCallback;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SignRedirectPresenterTest {

    private final NetTestServer net = new NetTestServer();
    private final List<String> failures = new ArrayList<>();
    /**
     * Each failure becomes "code message" text, so the lists below compare whole calls.
     */
    private final SignCallback callback = (code, message) -> failures.add(code + " " + message);

    @After
    public void tearDown() throws Exception {
        net.stop();
    }

    @Test
    public void theSignUrlOpensWithItsTrackingParamsAndTheResultIsQueriedOnceOnResume() throws Exception {
        net.start().enqueue(200, "{\"errno\":0,\"data\":{\"signUrl\":\"https://sign.example/agree?id=7\"}}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SignRedirectPresenter presenter = new SignRedirectPresenter(activity);
        SignParam param = new SignParam();
        param.channelId = 150;
        presenter.sign(param, callback);
        // The request completes asynchronously, so the test waits for the pending flag before it
        // inspects the request and the started page.
        NetTestServer.await(() -> presenter.signPending);

        RecordedRequest request = net.server.takeRequest();
        assertEquals("/api/sign/request", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("channel_id=150"));
        Intent page = shadowOf(activity.getApplication()).getNextStartedActivity();
        String url = page.getData().toString();
        // The returned URL already has a query, so the tracking parameters are joined to it with
        // an ampersand.
        assertTrue(url, url.startsWith("https://sign.example/agree?id=7&"));
        assertTrue(url, url.contains("utmSource=pigApp") && url.contains("utmCampaign=agreementPay"));

        presenter.onPageResume();
        presenter.onPageResume();
        // Two resumes yield a single failure, so only the first resume after the page opened
        // produces a result.
        assertEquals(List.of("1 not signed"), failures);
    }

    @Test
    public void aRefusedSignRequestFailsAndOpensNothing() throws Exception {
        net.start().enqueue(200, "{\"errno\":4001,\"errmsg\":\"channel closed\"}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SignRedirectPresenter presenter = new SignRedirectPresenter(activity);
        presenter.sign(new SignParam(), callback);
        NetTestServer.await(() -> !failures.isEmpty());

        assertEquals(List.of("4001 channel closed"), failures);
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
        presenter.onPageResume();
        // The refused request left nothing pending, so resuming adds no failure.
        assertEquals(1, failures.size());
    }
}
