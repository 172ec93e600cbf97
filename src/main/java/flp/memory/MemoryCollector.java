/*
 * Uploads sampled memory snapshots while the driver state is 4 and an order id is set. onGpsTime
 * is the per-event entry: outside state 4 it clears collectStartTime, otherwise reportMemory
 * checks a time window built from three durations that loadParams must fill first, since they
 * start at -1. Inside the window it uploads at most once per sampleTimeMs of GPS time. Each upload
 * holds system totals parsed from MemInfoProvider.readMemInfo text and app heap sizes, in
 * megabytes rounded to two decimals. The sample rate is read from Apollo on first use and then
 * cached.
 */
package flp.memory;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.common.EventHasher;
import order.OrderState;
import app.build.DeviceInfo;
import memory.MemInfoProvider;
import log.DebugLogger;

/**
 * Memory data collector.
 * Checks the collection window on GPS events,
 * collects app and system memory metrics, and uploads via Omega.
 */
public class MemoryCollector {

    public static final String memoryEventId = "pub_loc_memory_collect_bt";
    /**
     * -1 until the first shouldCollect call; after that it stays fixed unless the experiment
     * parameter itself was -1.
     */
    public static int sampleRate = -1;
    public static final String uploadControlKey = "loc_memory_collect_upload_control";
    public static final String paramsConfigKey = "loc_memory_collect_params_config";
    public static final String sampleKey = "sample";
    public static final String sampleTimeKey = "sample_time";
    public static final String maxCollectTimeKey = "max_collect_time";
    public static final String startDelayKey = "collect_start_delay_time";
    /**
     * These three durations stay -1 until loadParams succeeds, and reportMemory collects nothing
     * while any of them is not positive.
     */
    public static int sampleTimeMs = -1;
    public static int maxCollectTimeMs = -1;
    public static int startDelayMs = -1;
    /**
     * GPS time of the last call that passed the window checks, whether or not the sample hit.
     */
    public static long lastUploadTime = 0;
    /**
     * GPS time at which the current order's window began; 0 means it restarts on the next call.
     */
    public static long collectStartTime = 0;
    public static String lastOrderId = "";
    public static final int disabledValue = 0;
    public static final int unknownValue = -1;

    /**
     * Determine whether data collection should proceed based on sample rate.
     *
     * @return true if collection should run
     */
    public static boolean shouldCollect() {
        if (unknownValue == sampleRate) {
            IToggle toggle = Apollo.getToggle(uploadControlKey);
            if (toggle.allow()) {
                sampleRate = toggle.getExperiment().getParam(sampleKey, disabledValue);
            } else {
                sampleRate = disabledValue;
            }
        }

        if (disabledValue == sampleRate || unknownValue == sampleRate) {
            return false;
        }

        return SampleDecider.isHit(sampleRate);
    }

    /**
     * Load collection window parameters from the Apollo config.
     */
    public static void loadParams() {
        int[] array = fetchParams();
        // When the toggle is off, fetchParams returns null and the previous values, at first -1,
        // are kept.
        if (null != array) {
            sampleTimeMs = array[0];
            maxCollectTimeMs = array[1];
            startDelayMs = array[2];

            DebugLogger.getInstance().log("MemoryCollectOmegaUtils::getLocMemoryCollectParams:" +
                    sampleTimeMs + "," + maxCollectTimeMs + "," + startDelayMs);
        }
    }

    /**
     * Report a memory snapshot via Omega when conditions are met.
     *
     * @param gpsTimestamp current GPS timestamp used for timing checks
     */
    public static void reportMemory(long gpsTimestamp) {
        if (TextUtils.isEmpty(OrderState.orderId)) {
            return;
        }

        // Restarting on an order change makes each new order wait startDelayMs again before its
        // first snapshot.
        if (collectStartTime == 0 || !TextUtils.equals(OrderState.orderId, lastOrderId)) {
            //首次或订单变化时开始计时
            collectStartTime = gpsTimestamp;
        }
        lastOrderId = OrderState.orderId;

        // The start time is set before this check, so the window keeps counting even while
        // parameters are unset.
        if (sampleTimeMs <= 0 || maxCollectTimeMs <= 0 || startDelayMs <= 0) {
            //params设置不对，不采集
            return;
        }

        // With the default values (10 s, 180 s, 60 s) and a start at 0, snapshots happen only for
        // GPS times strictly between 60,000 and 240,000, each more than 10,000 after the previous
        // one, e.g. 60,001 then 70,002.
        if (gpsTimestamp - lastUploadTime <= sampleTimeMs
                || gpsTimestamp - collectStartTime <= startDelayMs
                || gpsTimestamp - collectStartTime >= maxCollectTimeMs + startDelayMs) {
            //未到采集点，不采集
            return;
        }

        if (shouldCollect()) {
            HashMap<String, Object> omegaParam = new HashMap<>();

            double megabyte = 1024 * 1024.0;

            // If memInfo is empty these stay -1.0; if it has text but lacks the lines, the
            // rounding below turns -1 into 0.0.
            double adSysMemTotal = -1.0;
            double adSysMemAvailable = -1.0;

            String memInfo = MemInfoProvider.readMemInfo();

            if (!TextUtils.isEmpty(memInfo)) {
                // Only group 1 (MemTotal) and group 3 (MemAvailable) are read; the other
                // alternatives match but are ignored.
                Pattern pattern = Pattern.compile("MemTotal:\\s+(\\d+) kB|MemFree:\\s+(\\d+) kB|MemAvailable:\\s+(\\d+) kB|Buffers:\\s+(\\d+) kB|Cached:\\s+(\\d+) kB");
                if (null != pattern) {
                    Matcher matcher = pattern.matcher(memInfo);
                    if (null != matcher) {
                        // If a key appears more than once, its last match wins.
                        while (matcher.find()) {
                            if (matcher.group(1) != null) {
                                adSysMemTotal = Long.parseLong(matcher.group(1));
                            }

                            if (matcher.group(3) != null) {
                                adSysMemAvailable = Long.parseLong(matcher.group(3));
                            }
                        }
                        // Converts kB to MB with two decimals, e.g. 2,000,000 kB gives 1953.125,
                        // then 195312.5 rounds to 195313, giving 1953.13.
                        adSysMemTotal = (Math.round(adSysMemTotal / 1024.0 * 100)) / 100.0;
                        adSysMemAvailable = (Math.round(adSysMemAvailable / 1024.0 * 100)) / 100.0;
                    } else {
                        DebugLogger.getInstance().log("MemoryInfoUtils::matcher is null");
                    }
                } else {
                    DebugLogger.getInstance().log("MemoryInfoUtils::pattern is null");
                }
            }

            //APP进程最大可用内存
            double adAppMemVmHeapLimit = (Math.round(MemInfoProvider.getVmHeapLimit() / megabyte * 100)) / 100.0;
            //虚拟机堆总大小
            double adAppMemTotalVmHeap = (Math.round(MemInfoProvider.getTotalVmHeap() / megabyte * 100)) / 100.0;
            // Each heap reading is divided by 1024*1024, so it is taken as bytes, then rounded to
            // two decimals.
            double adAppMemFreeVmHeap = (Math.round(MemInfoProvider.getFreeVmHeap() / megabyte * 100)) / 100.0;
            double adAppMemUsedVmHeap = (Math.round(MemInfoProvider.getUsedVmHeap() / megabyte * 100)) / 100.0;
            double adAppMemNatiHeap = (Math.round(MemInfoProvider.getNativeHeapSize() / megabyte * 100)) / 100.0;
            double adAppMemNatiHeapAlloc = (Math.round(MemInfoProvider.getNativeHeapAllocatedSize() / megabyte * 100)) / 100.0;
            double adAppMemNatiHeapFree = (Math.round(MemInfoProvider.getNativeHeapFreeSize() / megabyte * 100)) / 100.0;
            // This comes from the already rounded values rather than from the raw byte counts.
            double adAppMemNatiHeapUsed = adAppMemNatiHeapAlloc - adAppMemNatiHeapFree;

            omegaParam.put("ad_sys_mem_total", adSysMemTotal);
            omegaParam.put("ad_sys_mem_available", adSysMemAvailable);
            omegaParam.put("ad_app_mem_vm_heap_limit", adAppMemVmHeapLimit);
            omegaParam.put("ad_app_mem_total_vm_heap", adAppMemTotalVmHeap);
            omegaParam.put("ad_app_mem_free_vm_heap", adAppMemFreeVmHeap);
            omegaParam.put("ad_app_mem_used_vm_heap", adAppMemUsedVmHeap);
            omegaParam.put("ad_app_mem_nati_heap", adAppMemNatiHeap);
            omegaParam.put("ad_app_mem_nati_heap_alloc", adAppMemNatiHeapAlloc);
            omegaParam.put("ad_app_mem_nati_heap_free", adAppMemNatiHeapFree);
            omegaParam.put("ad_app_mem_nati_heap_used", adAppMemNatiHeapUsed);

            omegaParam.put("gps_time_stamps", gpsTimestamp);
            omegaParam.put("device_model", DeviceInfo.getDeviceModel());
            omegaParam.put("driver_state", OrderState.driverState);

            String orderId = OrderState.orderId;
            if (null != orderId) {
                omegaParam.put("o_id", orderId);
            }

            omegaParam.put("is_back_ground", DeviceInfo.isBackground());
            omegaParam.put("is_eskf_version", EventHasher.isEskfVersion());

            DebugLogger.getInstance().log("MemoryCollectOmegaUtils::uploadMemoryDataOmega success:" +
                    gpsTimestamp + "," + adSysMemTotal + "," + adSysMemAvailable + "," + adAppMemVmHeapLimit + "," +
                    adAppMemTotalVmHeap + "," + adAppMemFreeVmHeap + "," + adAppMemUsedVmHeap + "," +
                    adAppMemNatiHeapAlloc + "," + adAppMemNatiHeap + "," + adAppMemNatiHeapFree + "," + adAppMemNatiHeapUsed);
            Omega.trackEvent(memoryEventId, omegaParam);
        }

        // This runs even when the sample misses, so a miss also waits a full sampleTimeMs before
        // the next try.
        lastUploadTime = gpsTimestamp;
    }

    /**
     * Entry point called on each GPS event.
     * Triggers memory reporting when the driver state is 4,
     * otherwise resets the collection start time.
     *
     * @param gpsTimestamp GPS timestamp of the current event
     */
    public static void onGpsTime(long gpsTimestamp) {
        // Non-positive timestamps are ignored, so they cannot start a window or move
        // lastUploadTime.
        if (gpsTimestamp <= 0) {
            return;
        }

        if (OrderState.driverState == 4) {
            reportMemory(gpsTimestamp);
        } else {
            // Leaving state 4 drops the window, so returning to it restarts the start delay, even
            // for the same order.
            collectStartTime = 0;
        }
    }

    /**
     * Fetch collection parameters from the Apollo config.
     *
     * @return array of [sampleTimeMs, maxCollectTimeMs, startDelayMs], or null
     */
    public static int[] fetchParams() {
        IToggle toggle = Apollo.getToggle(paramsConfigKey);
        // Each key falls back to its default when the toggle allows but the experiment lacks it: a
        // 10 s interval, a 180 s collection span and a 60 s start delay.
        if (toggle.allow()) {
            int[] sample_time_max_collect_time = new int[3];
            sample_time_max_collect_time[0] = toggle.getExperiment().getParam(sampleTimeKey, 10 * 1000);
            sample_time_max_collect_time[1] = toggle.getExperiment().getParam(maxCollectTimeKey, 180 * 1000);
            sample_time_max_collect_time[2] = toggle.getExperiment().getParam(startDelayKey, 60 * 1000);

            return sample_time_max_collect_time;
        }

        return null;
    }
}
