/*
 * Tests DIDISystemLocationMultiCache, which keeps three lists of location fixes: raw system fixes,
 * an accepted history, and a list of rejected "valid" fixes. Fixes are fed in with accuracies and
 * one-second gaps so that each step takes a different branch. Expiry is then driven by advancing
 * the system clock. The cache is a static singleton configured from the "locsdk_sys_loc_cache"
 * Apollo toggle, so instance is reset to null before use, letting the toggle values apply, and
 * again in tearDown.
 */
package com.didichuxing.bigdata.dp.locsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.didichuxing.apollo.sdk.Apollo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DIDISystemLocationMultiCacheTest {

    /**
     * Builds a "gps" fix with the given position, accuracy in meters and time in milliseconds.
     */
    private static Location fix(double lat, double lon, float accuracy, long time) {
        Location loc = new Location("gps");
        loc.setLatitude(lat);
        loc.setLongitude(lon);
        loc.setAccuracy(accuracy);
        loc.setTime(time);
        return loc;
    }

    @After
    public void tearDown() {
        Apollo.clear();
        DIDISystemLocationMultiCache.instance = null;
    }

    @Test
    public void keepsRawFilteredAndRejectedFixesAndExpiresOldOnes() {
        // The raw cache is sized 2, and two history entries are required before a latest fix is
        // reported.
        Apollo.setToggle("locsdk_sys_loc_cache", true, Map.of("system_cache_size", 2, "min_ready_count", 2));
        // The instance is cleared again here, so getInstance builds a cache that reads the toggle
        // just set.
        DIDISystemLocationMultiCache.instance = null;
        DIDISystemLocationMultiCache cache = DIDISystemLocationMultiCache.getInstance();

        cache.addLocation(fix(31.0, 121.0, 10, 0));         // good first fix: history waits for a poor one
        cache.addLocation(fix(31.0, 121.0, 100, 1000));     // poor first fix starts the history
        cache.addLocation(fix(31.00001, 121.0, 8, 2000));   // 1 m away: replaces it
        cache.addLocation(fix(31.00028, 121.0, 8, 3000));   // 30 m in 1 s: added
        cache.addLocation(fix(31.00928, 121.0, 8, 4000));   // 1 km in 1 s: too fast, rejected
        cache.addLocation(fix(0, 0, 5, 5000));              // null island: not even cached raw

        // Of the six fixes fed in, three are expected in the raw list. The null-island fix is not
        // among them.
        assertEquals(3, cache.getSystemLocations().size());
        assertEquals(2, cache.historyLocations.size());
        assertEquals(31.00001, cache.historyLocations.getFirst().getLatitude(), 1e-9);
        // The history holds two entries, meeting min_ready_count 2, so the latest accepted fix,
        // the 30 m one, is reported.
        assertEquals(31.00028, cache.getLatestIfReady().getLatitude(), 1e-9);
        assertEquals(1, cache.validLocations.size());
        // The fix rejected as too fast is kept apart in validLocations.
        assertEquals(31.00928, cache.validLocations.getFirst().getLatitude(), 1e-9);

        // The clock is moved 61 s past the earlier fixes, and the next fix carries a time 66 s
        // after the last one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        cache.addLocation(fix(31.0003, 121.0, 8, 70000));

        assertTrue(cache.historyLocations.isEmpty());
        assertTrue(cache.validLocations.isEmpty());
        // With the history emptied, the count falls below min_ready_count, so no latest fix is
        // reported.
        assertNull(cache.getLatestIfReady());
    }
}
