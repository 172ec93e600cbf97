/*
 * Runs RoutePlanUtil.startRoutePlan against a NetTestServer while order o1 is attached as the
 * served session, and checks three outcomes. A plan for o1 is passed to the callback and kept as
 * the cached route list; a plan for another order is not delivered and a failure dialog tagged
 * KfDialog appears instead. A request that gets no answer shows that dialog once the timeout
 * passes, and its Retry sends a second request. setUp attaches the session and tearDown resets the
 * proxy, so every test starts from the same served order.
 */
package com.peltelin.driver.order_serving.carpool.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.view.dialog.DialogViews;
import com.didi.sdk.foundation.net.NetTestServer;
import com.peltelin.driver.order_serving.carpool.model.NRoutePlanData;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;
import serving.api.ServingProxy;

@RunWith(RobolectricTestRunner.class)
public class RoutePlanUtilTest {

    /**
     * Answer template whose %s sets the oid of the single route, letting each test make it match
     * the served order or not.
     */
    private static final String PLAN = "{\"errno\":0,\"data\":{\"routeList\":[{\"oid\":\"%s\"}]}}";
    private final NetTestServer net = new NetTestServer();
    /**
     * Every delivered plan list is appended here, so its size counts callback invocations.
     */
    private final List<List<NRoutePlanData>> plans = new ArrayList<>();
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        net.start();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NOrderInfo order = new NOrderInfo();
        order.mOrderId = "o1";
        // Makes o1 the served order that incoming plans are compared against.
        ServingProxy.getInstance().getServingApi().attachSession(order, null);
    }

    @After
    public void tearDown() throws Exception {
        net.stop();
        ServingProxy.getInstance().reset();
    }

    @Test
    public void aPlanOfTheServedOrderIsHandedOnAndCached() throws Exception {
        net.enqueue(200, String.format(PLAN, "o1"));
        new RoutePlanUtil().startRoutePlan(activity, "t1", plans::add);
        NetTestServer.await(() -> plans.size() == 1);
        assertEquals("o1", plans.get(0).get(0).getOid());
        // The cache must hold the same list as the one delivered.
        assertEquals(plans.get(0), RoutePlanUtil.getCachedRouteList());
    }

    @Test
    public void aPlanOfAnotherOrderOffersARetry() throws Exception {
        net.enqueue(200, String.format(PLAN, "o9"));
        new RoutePlanUtil().startRoutePlan(activity, "t1", plans::add);
        NetTestServer.await(() -> failureDialog() != null);
        assertNotNull(failureDialog());
        // The mismatched plan never reaches the callback.
        assertEquals(0, plans.size());
    }

    @Test
    public void aTimedOutRequestOffersARetryThatPlansAgain() throws Exception {
        // NO_RESPONSE leaves the first request hanging; the answer queued after it is for the
        // retry.
        net.server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        net.enqueue(200, String.format(PLAN, "o1"));
        new RoutePlanUtil().startRoutePlan(activity, "t1", plans::add);
        // Advances the main looper's clock by the timeout, so the timeout fires without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TimeOutUtil.TIMEOUT_MILLIS));
        DialogFragment dialog = failureDialog();
        assertEquals(0, plans.size());

        DialogViews.click(dialog.getDialog().getWindow().getDecorView(), "Retry");
        NetTestServer.await(() -> plans.size() == 1);
        // Two requests reached the server: the one that hung and the retry.
        assertEquals(2, net.server.getRequestCount());
    }

    private DialogFragment failureDialog() {
        // Returns null until a dialog with this tag is added, which the await in the second test
        // relies on.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("KfDialog");
    }
}
