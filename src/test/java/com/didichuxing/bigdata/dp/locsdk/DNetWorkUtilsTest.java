/*
 * Checks that DNetWorkUtils re-checks connectivity at most once per interval set by the
 * "loc_network_check" toggle. The shadow ConnectivityManager reports an active network with the
 * internet and validated capabilities, so any check that runs finds the device online. The checks
 * run on the ordinary work dispatcher, so the test waits for them with drainChecks. It then
 * changes networkOnline and lastCheckTime by hand to see whether a later call checked again.
 */
package com.didichuxing.bigdata.dp.locsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.bigdata.dp.locsdk.common.cache.DAppContextCache;
import com.didichuxing.bigdata.dp.locsdk.common.utils.DefaultThreadDispatcherKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DNetWorkUtilsTest {

    /**
     * Posts a countdown to the same dispatcher that runs the checks and waits up to five seconds
     * for it. This lets a check queued earlier by updateNetworkStatus finish before the
     * assertions.
     */
    private static void drainChecks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        DefaultThreadDispatcherKt.getOrdinaryWorkThreadDispatcher().post(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @After
    public void tearDown() {
        Apollo.clear();
    }

    @Test
    public void checksOnlineAtMostOncePerInterval() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DAppContextCache.INSTANCE.setContext(app);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        Apollo.setToggle("loc_network_check", true, Map.of("interval_ms", 60_000));
        DNetWorkUtils utils = DNetWorkUtils.getInstance();
        // The time of the last check is reset to zero and the online flag is cleared, so the first
        // call is due and its result is visible.
        utils.lastCheckTime = 0;
        utils.networkOnline = false;

        utils.updateNetworkStatus(app);
        drainChecks();
        assertTrue(utils.networkOnline);
        long checkedAt = utils.lastCheckTime;
        assertTrue(checkedAt > 0);

        // The flag is cleared by hand. The call that follows, within 60 s of the last check, must
        // not run a check, so the flag stays false and the check time is unchanged.
        utils.networkOnline = false;
        utils.updateNetworkStatus(app);
        drainChecks();
        assertFalse(utils.networkOnline);
        assertEquals(checkedAt, utils.lastCheckTime);

        // Moving the last check 61 s into the past makes it older than the 60,000 ms interval, so
        // the next call checks again and finds the device online.
        utils.lastCheckTime = checkedAt - 61_000;
        utils.updateNetworkStatus(app);
        drainChecks();
        assertTrue(utils.networkOnline);
    }
}
