/*
 * Caches timestamped items in arrival order in a concurrent queue. It admits an item only if the
 * item is non-null and far enough in time from the last admitted one, and, when duplicates are
 * barred, only if its timestamp differs. latest holds the last admitted item and is the reference
 * for both checks. clear and drainToList empty the queue but keep latest. Readers can take the
 * newest n items, a time window, a snapshot or the whole drained queue.
 */
package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didichuxing.tracklib.model.TimedData;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import util.TrackerUtils;

public class TrackCache<T extends TimedData> {
    public static final String TAG = "CacheCollection";
    public Queue<T> entries = new ConcurrentLinkedQueue<>();
    public long expiryMillis;
    public long minInterval = 0;
    public T latest;
    public boolean allowDuplicates;

    public TrackCache(long expiryMillis) {
        this(expiryMillis, true);
    }

    public TrackCache(long expiryMillis, boolean allowDuplicates) {
        this.expiryMillis = expiryMillis;
        this.allowDuplicates = allowDuplicates;
    }

    public long getExpiryMillis() {
        return expiryMillis;
    }

    public void setExpiryMillis(long expiryMillis) {
        this.expiryMillis = expiryMillis;
    }

    public void setMinInterval(long minInterval) {
        this.minInterval = minInterval;
    }

    public long getMinInterval() {
        return minInterval;
    }

    public void setAllowDuplicates(boolean allowDuplicates) {
        this.allowDuplicates = allowDuplicates;
    }

    public void add(T e) {
        if (e == null) {
            return;
        }
        if (!isSpacedEnough(e)) {
            return;
        }
        if (!isNotDuplicate(e)) {
            return;
        }
        // The item is queued before expired entries are pruned, and latest changes only after both
        // steps, so a rejected item never becomes the reference.
        entries.add(e);
        TrackerUtils.removeExpired(entries, expiryMillis);
        latest = e;
    }

    public final boolean isSpacedEnough(@NonNull T e) {
        if (minInterval > 0 && latest != null) {
            long delta = e.getTimeStamp() - latest.getTimeStamp();
            // Only a forward gap shorter than minInterval is rejected: with minInterval 1000 and
            // latest at 5000, an item at 5600 is refused, while 6000 or an earlier 4000 is
            // accepted.
            if (delta > 0 && delta < minInterval) {
                return false;
            }
        }
        return true;
    }

    public final boolean isNotDuplicate(@NonNull T e) {
        // Compares timestamps only, so two different items with the same timestamp count as
        // duplicates.
        return allowDuplicates || latest == null || e.getTimeStamp() != latest.getTimeStamp();
    }

    /**
     * Measures the age of the head, the oldest entry. An empty cache is never expired.
     */
    public boolean isExpired(long maxDelayMillis) {
        T head = peekHead();
        if (head != null) {
            long now = System.currentTimeMillis();
            return now - head.getTimeStamp() >= maxDelayMillis;
        }
        return false;
    }

    @Nullable
    public T getLatest() {
        return latest;
    }

    public List<T> getLastN(int n) {
        // A negative n makes the ArrayList constructor throw IllegalArgumentException.
        List<T> lastN = new ArrayList<>(n);
        // Skips the first size minus n items: with 5 entries and n of 2, count is 3 and items 4
        // and 5 are returned; an n above the size returns everything.
        int count = entries.size() - n;
        int i = 0;
        if (count < 0) {
            count = 0;
        }
        for (T item : entries) {
            ++i;
            if (i > count) {
                lastN.add(item);
            }
        }
        return lastN;
    }

    public List<T> getRange(long startMillis, long endMillis) {
        util.TrackLog.log("[CacheCollection] startMillis: " + startMillis + " endMillis: " + endMillis + " size: " + entries.size());
        List<T> rangeList = new LinkedList<>();
        // The window is half-open, start inclusive and end exclusive; any non-positive bound, or
        // an end not after the start, returns an empty list.
        if (startMillis <= 0 || endMillis <= 0 || endMillis <= startMillis) {
            return rangeList;
        }
        for (T item : entries) {
            long timestamp = item.getTimeStamp();
            if (timestamp >= startMillis && timestamp < endMillis) {
                rangeList.add(item);
            }
        }
        return rangeList;
    }

    public List<T> drainToList() {
        List<T> list = new LinkedList<>();
        T item;
        while ((item = entries.poll()) != null) {
            list.add(item);
        }
        return list;
    }

    public List<T> snapshot() {
        return new ArrayList<>(entries);
    }

    public T peekHead() {
        return entries.peek();
    }

    public void clear() {
        entries.clear();
    }

    public int size() {
        return entries.size();
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }
}
