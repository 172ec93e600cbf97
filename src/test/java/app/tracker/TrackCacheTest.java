/*
 * Checks which entries the track cache keeps when it is built with 10_000 and a 1000 ms minimum
 * interval. Expired, too-close, duplicate and null entries are dropped, and getLastN returns the
 * newest entries in time order, giving all of them when asked for more than it holds.
 */
package app.tracker;

import static org.junit.Assert.assertEquals;

import com.didichuxing.tracklib.model.TimedData;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class TrackCacheTest {

    private static TimedData at(long ts) {
        // Each entry is a lambda that returns only its timestamp, so timestamps alone identify
        // entries.
        return () -> ts;
    }

    private static List<Long> stamps(List<TimedData> entries) {
        List<Long> stamps = new ArrayList<>();
        for (TimedData entry : entries) {
            stamps.add(entry.getTimeStamp());
        }
        return stamps;
    }

    @Test
    public void keepsSpacedFreshEntriesWithoutDuplicates() {
        long now = System.currentTimeMillis();
        TrackCache<TimedData> cache = new TrackCache<>(10_000, false);
        cache.setMinInterval(1000);

        cache.add(at(now - 20_000));   // expired on arrival
        cache.add(at(now - 5000));
        cache.add(at(now - 4600));     // closer than the min interval
        cache.add(at(now - 5000));     // duplicate of the latest
        cache.add(at(now - 3000));
        cache.add(at(now - 1000));
        cache.add(null);

        // now - 4600 lies 400 ms after the kept now - 5000, which is under the 1000 ms interval,
        // so three entries remain.
        assertEquals(List.of(now - 5000, now - 3000, now - 1000), stamps(cache.snapshot()));
        assertEquals(List.of(now - 3000, now - 1000), stamps(cache.getLastN(2)));
        assertEquals(3, cache.getLastN(5).size());
    }
}
