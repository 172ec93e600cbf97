/*
 * Counts algo locations and reports, about once per uploadIntervalMs of location time, one Omega
 * event with the count and any large gaps between consecutive locations. onLocation updates the
 * shared static state on every call. The first call only stamps the window start. A later call at
 * least uploadIntervalMs past that stamp sends the event when EventHasher allows, then restarts
 * the window whether or not it sent. resetWindow and clearTimestamps clear separate parts of that
 * state.
 */
package flp.memory;

import com.didi.vdr.entity.DidiVDRLocation;
import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;

import app.build.DeviceInfo;
import order.OrderState;
import app.common.EventHasher;
import com.didi.flp.utils.FlpGlobals;

/**
 * Algo location reporter.
 * Reports periodic statistics of algo-delivered locations.
 */
public class AlgoLocationReporter {

    public static final String eventId = "pub_loc_receive_from_algo_bt";
    public static long lastLocationTs = 0;
    public static long lastOmegaUploadTime = 0;
    public static final long uploadIntervalMs = 15 * 60 * 1000L; // 15 minutes
    public static final long minDelayMs = 1500;

    /**
     * Maps the timestamp of the location before each gap to the gap length; a repeated timestamp
     * overwrites its earlier entry.
     */
    public static HashMap<Long, Long> delayRecords = new HashMap<Long, Long>();
    public static int locationCount = 0;

    /**
     * Record each location received from the algo.
     *
     * @param location the location event
     */
    public static void onLocation(DidiVDRLocation location) {
        locationCount++;

        // Delay statistics
        long delay = location.ts - lastLocationTs; // computed delay
        // A lastLocationTs of 0 means no previous location, so no gap is recorded; e.g. ts 10000
        // after 8000 stores 2000 under 8000, while 9000 after 8000 (gap 1000) is dropped.
        if (lastLocationTs > 0 && delay >= minDelayMs) {
            delayRecords.put(lastLocationTs, delay);
        }

        lastLocationTs = location.ts;

        // Periodic Omega reporting
        if (lastOmegaUploadTime == 0) {
            FlpGlobals.log("LocRecAlgoOmegaUtils lastOmegaUploadTime is zero,not upload" + location.ts);
            lastOmegaUploadTime = location.ts;
            return;
        }

        // Example: with the window stamped at 1,000,000, a location at 1,899,999 returns here,
        // while one at 1,900,000 (900,000 ms later) goes on to report.
        if (location.ts - lastOmegaUploadTime < uploadIntervalMs) {
            return;
        }

        if (EventHasher.shouldUploadAlgoOmega()) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("loc_total_count", locationCount);
            if (!delayRecords.isEmpty()) {
                map.put("delay_info_array", delayRecords.toString());
            }
            map.put("device_model", DeviceInfo.getDeviceModel());
            map.put("order_id", OrderState.orderId);
            map.put("driver_state", OrderState.driverState);
            map.put("is_back_ground", DeviceInfo.isBackground());

            Omega.trackEvent(eventId, map);
        }

        // The window restarts even when no event was sent, so that window's count and gaps are
        // discarded.
        lastOmegaUploadTime = location.ts;

        resetWindow();
    }

    /**
     * Reset per-window counters and delay records.
     */
    public static void resetWindow() {
        locationCount = 0;
        delayRecords.clear();
    }

    /**
     * Clear all internal timestamps.
     */
    public static void clearTimestamps() {
        // After this, the next onLocation records no gap and only stamps a new window start.
        lastOmegaUploadTime = 0;
        lastLocationTs = 0;
    }
}
