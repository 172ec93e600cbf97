/*
 * Checks the VDR location plugin. It covers lookup by alias, that fixes fed to LocationDataCenter
 * reach the listener only after start, that the fused fix is projected with GeoProjector, and that
 * bad fixes are tracked with a reason. fix() builds a GPS Location with 5 m accuracy, and
 * drainEngine waits until the VDR thread has run everything queued before it.
 */
package com.didi.flp.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.bigdata.dp.locsdk.common.DLocation;
import com.didichuxing.bigdata.dp.locsdk.common.DefaultDLocationPlugin;
import com.didichuxing.bigdata.dp.locsdk.common.DLocationListener;
import com.didichuxing.bigdata.dp.locsdk.common.DLocationPlugin;
import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import geo.GeoProjector;
import report.LocationReporter;

@RunWith(RobolectricTestRunner.class)
public class VDRLocationPluginTest {

    private static Location fix(double lat, double lon) {
        Location loc = new Location("gps");
        loc.setLatitude(lat);
        loc.setLongitude(lon);
        loc.setAccuracy(5);
        return loc;
    }

    private static void drainEngine() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // Posting a countdown behind the queued work and awaiting it acts as a barrier, which
        // relies on the dispatcher running posts in order.
        VdrThreadDispatcherKt.vdrThreadDispatcher().post(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @After
    public void tearDown() {
        Apollo.clear();
    }

    @Test
    public void startedPluginDispatchesFusedFixesAndReportsBadOnes() throws Exception {
        Omega.clearEvents();
        DLocationPlugin plugin = DLocationPlugin.Companion.getPlugin(DLocationPlugin.ALIAS_DIDI_VDR);
        assertTrue(plugin instanceof VDRLocationPlugin);
        // An unknown alias falls back to DefaultDLocationPlugin instead of giving null.
        assertTrue(DLocationPlugin.Companion.getPlugin("alias_unknown") instanceof DefaultDLocationPlugin);
        List<DLocation> fused = new CopyOnWriteArrayList<>();
        DLocationListener listener = fused::add;
        plugin.setLocationListener(listener);

        LocationDataCenter.INSTANCE.onLocation(fix(31.2, 121.5));
        drainEngine();
        // Before start, a fix is not passed on even after the engine has drained.
        assertTrue(fused.isEmpty());

        Apollo.setToggle("loc_flp_config", true, Map.of("coordinate_convert_enabled", true));
        plugin.start();
        LocationDataCenter.INSTANCE.onLocation(fix(31.2, 121.5));
        // Of the three fixes only the first is valid. The NaN latitude and the 0,0 point are each
        // reported, in that order, with reasons "Nan" and "Correct".
        LocationDataCenter.INSTANCE.onLocation(fix(Double.NaN, 121.5));
        LocationDataCenter.INSTANCE.onLocation(fix(0, 0));
        drainEngine();
        plugin.stop();
        plugin.removeLocationListener(listener);

        assertEquals(1, fused.size());
        // project takes longitude first and returns longitude then latitude, matching the two
        // comparisons below.
        double[] gcj = GeoProjector.project(121.5, 31.2);
        assertEquals(gcj[0], fused.get(0).getLongitude(), 1e-9);
        assertEquals(gcj[1], fused.get(0).getLatitude(), 1e-9);
        List<Event> events = Omega.getEvents();
        assertEquals(2, events.size());
        assertEquals(LocationReporter.EVENT_ID, events.get(0).getEventId());
        assertEquals("Nan", events.get(0).getAllAttrs().get("reason"));
        assertEquals("Correct", events.get(1).getAllAttrs().get("reason"));
    }
}
