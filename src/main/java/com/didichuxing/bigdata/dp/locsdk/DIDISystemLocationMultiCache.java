/*
 * Keeps short, lock-guarded lists of recent platform location fixes. addLocation is the entry
 * point: when caching is enabled and the fix passes Utils.isLocationCorrect, it appends the raw
 * Location to systemLocations and converts it to a DIDILocation. It then prunes both DIDILocation
 * lists by age and size, and lets tryAddValidLocation decide whether the point extends
 * historyLocations or is appended to validLocations. All list mutations take the one
 * ReentrantLock, and helpers lock again while a caller already holds it, which reentrancy permits.
 * getLatestIfReady hands out the last history point once enough points have accumulated.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.location.Location;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.locks.ReentrantLock;

public class DIDISystemLocationMultiCache {

    /**
     * Double-checked lazy singleton; volatile makes the fully constructed instance visible to
     * threads that skip the synchronized block.
     */
    public static volatile DIDISystemLocationMultiCache instance;

    public static DIDISystemLocationMultiCache getInstance() {
        if (instance == null) {
            synchronized (DIDISystemLocationMultiCache.class) {
                if (instance == null) {
                    instance = new DIDISystemLocationMultiCache();
                }
            }
        }

        return instance;
    }

    /**
     * Accepted track points; tryAddValidLocation appends to it, replaces its last point, or skips
     * the point.
     */
    public final LinkedList<DIDILocation> historyLocations = new LinkedList<>();
    /**
     * Receives every converted point for which tryAddValidLocation returns false.
     */
    public final LinkedList<DIDILocation> validLocations = new LinkedList<>();
    /**
     * Raw platform fixes, capped by systemCacheSize and copied out by getSystemLocations.
     */
    public final LinkedList<Location> systemLocations = new LinkedList<>();

    /**
     * Reentrant, so addLocation's locked blocks can call trimList and tryAddValidLocation, which
     * lock again on the same thread.
     */
    public final ReentrantLock lock = new ReentrantLock();

    // 配置
    public final ApolloProxy.SysLocCacheParams cacheParams;

    private DIDISystemLocationMultiCache() {
        // The parameters are fetched once, when the singleton is built.
        this.cacheParams = ApolloProxy.getSysLocCacheParams();
    }

    /**
     * Leaves systemLocations untouched; clearSystemLocations empties that list separately.
     */
    public void clearAll() {
        lock.lock();
        try {
            historyLocations.clear();
            validLocations.clear();
        }finally {
            lock.unlock();
        }
    }

    /**
     * New items are appended, so removing from the head drops the oldest: with max 3 and 5 items,
     * the first two go.
     */
    public final void trimList(LinkedList<Location> list, int max) {
        lock.lock();
        try {
            while (list.size() > max) {
                list.removeFirst();
            }
        }finally {
            lock.unlock();
        }
    }

    public ArrayList<Location> getSystemLocations() {
        lock.lock();
        try {
            // Returns a copy taken under the lock, so callers can iterate while addLocation keeps
            // appending.
            return new ArrayList<>(systemLocations);
        }finally {
            lock.unlock();
        }
    }

    public void addLocation(Location loc) {
        // 开关关闭时不缓存
        if (!cacheParams.enabled) return;

        if (!Utils.isLocationCorrect(loc)) {
            LogHelper.log("[DIDILocationHistoryCache] => isDIDILocationCorrect=false");
            return;
        }

        // 缓存系统原始数据
        lock.lock();
        try {
            // Trimming happens before the add, so the list can hold systemCacheSize+1 entries: 10
            // trimmed to 10, then 11.
            trimList(systemLocations, cacheParams.systemCacheSize);
            systemLocations.add(loc);
        }finally {
            lock.unlock();
        }

        final long curTimeMillis = System.currentTimeMillis();
        final DIDILocation didiLoc = DIDILocation.fromLocation(loc, "gps", 1,
                curTimeMillis);

        // Both lists are pruned before the new point is judged, so the last-point comparisons
        // below see only unexpired entries.
        trimExpired(historyLocations, cacheParams.cacheSize, cacheParams.historyMaxAgeMs);
        trimExpired(validLocations, cacheParams.cacheSize, cacheParams.validMaxAgeMs);

        try {
            lock.lock();
            try {
                // True covers added, replaced or deliberately dropped; only false sends the point
                // to validLocations.
                if (!tryAddValidLocation(didiLoc)) {
                    validLocations.add(didiLoc);
                }
            }finally {
                lock.unlock();
            }
        } catch (IllegalStateException e) {
            LogHelper.log("[DIDILocationHistoryCache] => addValidDistLocToList IllegalStateException:" + e.getMessage());
        }
    }

    public void clearSystemLocations() {
        lock.lock();
        try {
            systemLocations.clear();
        }finally {
            lock.unlock();
        }
    }

    public final boolean tryAddValidLocation(DIDILocation loc) throws IllegalStateException {
        lock.lock();

        try {
            // With no history, a point is stored only if its accuracy value exceeds maxAccuracy;
            // either way true is returned, so it never reaches validLocations.
            if (historyLocations.isEmpty()) {
                // 如果没记录点，只记录差点
                if (loc.getAccuracy() > cacheParams.maxAccuracy) {
                    historyLocations.add(loc);
                }

                return true;
            }

            final DIDILocation lastLocation = getLastLocation(historyLocations);

            if (lastLocation == null) {
                throw new IllegalStateException("lastLocation is null");
            }

            final double dist = EvilTransform.calculateDistance(lastLocation.getLatitude(),
                    lastLocation.getLongitude(),
                    loc.getLatitude(),
                    loc.getLongitude());
            // Integer division: a 1999 ms gap becomes 1 second, a 999 ms gap becomes 0.
            long timeDeltaSec = (loc.getTime() - lastLocation.getTime()) / 1000;

            if (timeDeltaSec < 0) {
                throw new IllegalStateException("location time back=" + timeDeltaSec);
            }

            // Within sameSpotDistanceM the newer point overwrites the last one, so a stationary
            // device does not grow the history.
            if (dist < cacheParams.sameSpotDistanceM) {
                replaceLast(historyLocations, loc);
                return true;
            }

            // Prevents division by zero for sub-second gaps by treating them as one second.
            if (timeDeltaSec == 0) {
                timeDeltaSec = 1;
            }

            // Distance per second: a distance of 100 over 4 s gives 25, which is compared against
            // maxSpeed.
            if (dist / timeDeltaSec < cacheParams.maxSpeed) {
                if (cacheParams.minLocationCount <= 0) {
                    historyLocations.add(loc);
                    return true;
                }

                // With no validLocations entry to compare against, the point joins history.
                DIDILocation lastValidLocation = getLastLocation(validLocations);
                if (lastValidLocation == null) {
                    historyLocations.add(loc);
                    return true;
                }

                final double distToLastValid = EvilTransform.calculateDistance(lastValidLocation.getLatitude(),
                        lastValidLocation.getLongitude(),
                        loc.getLatitude(),
                        loc.getLongitude());

                // A point nearer to the last validLocations entry than to the last history point
                // returns false and is appended to validLocations.
                if (distToLastValid < dist) {
                    return false;
                } else {
                    historyLocations.add(loc);
                    return true;
                }
            }
        } finally {
            lock.unlock();
        }

        // Reached when the speed is at or above maxSpeed, so such points go to validLocations.
        return false;
    }

    /**
     * Age uses the monotonic elapsedRealtime clock: with maxAgeMs 5000, an entry aged 6000 ms is
     * removed; then the oldest extras go until maxSize remain.
     */
    public final void trimExpired(LinkedList<DIDILocation> list, int maxSize, int maxAgeMs) {
        lock.lock();
        try {
            long now = SystemClock.elapsedRealtime();
            Iterator<DIDILocation> it = list.iterator();

            while (it.hasNext()) {
                DIDILocation loc = it.next();

                final long ageMs = now - loc.getElapsedRealtimeMs();
                if (ageMs > maxAgeMs) {
                    it.remove();
                }
            }

            while (list.size() > maxSize) {
                list.removeFirst();
            }
        }finally {
            lock.unlock();
        }
    }

    /**
     * On an empty list nothing is stored, so loc is discarded.
     */
    public final void replaceLast(LinkedList<DIDILocation> list, DIDILocation loc) {
        lock.lock();
        try {
            if (!list.isEmpty()) {
                list.removeLast();
                list.add(loc);
            }
        }finally {
            lock.unlock();
        }
    }

    public final DIDILocation getLastLocation(LinkedList<DIDILocation> list) {
        lock.lock();
        try {
            if (list.size() > 0) {
                return list.getLast();
            } else {
                return null;
            }
        }finally {
            lock.unlock();
        }
    }

    /**
     * Returns null until historyLocations holds at least minReadyCount points; the last point is
     * then returned.
     */
    public DIDILocation getLatestIfReady() {
        if (historyLocations.size() >= cacheParams.minReadyCount) {
            return getLastLocation(historyLocations);
        }

        return null;
    }
}
