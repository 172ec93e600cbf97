/*
 * Sends a crash message for a named thread as an Omega event, gated by a sampled rate.
 * shouldReport fills the cached sampleRate on first use, taking the experiment's sample parameter
 * if the Apollo toggle allows it and 0 otherwise. It then passes that rate to SampleDecider.isHit.
 * The rate is not read from Apollo again while it differs from -1. reportCrashInfo is synchronized
 * and stores the content under the thread name key.
 */
package flp.memory;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;

import app.build.DeviceInfo;

/**
 * Crash monitor reporter.
 * Uploads crash info via Omega, sampled by an Apollo toggle.
 */
public class CrashMonitorReporter {

    public static final String crashEventId = "pub_loc_crash_monitor_bt";
    /**
     * -1 means not yet read; 0 disables reporting; per SampleDecider, 1000 or more reports every
     * call.
     */
    public static int sampleRate = -1;
    public static final String uploadControlKey = "loc_crash_monitor_omega_upload_control";
    public static final String sampleKey = "sample";

    public static final int disabledValue = 0;
    public static final int unknownValue = -1;
    public static final String eskfWorkThreadName = "eskf_work_thread";
    public static final String flpInternalThreadName = "flp_internal_thread";
    public static final String flpV3WorkThreadName = "flp_v3_work_thread";

    /**
     * Whether a crash report should be uploaded based on sample rate.
     *
     * @return true if reporting should proceed
     */
    public static boolean shouldReport() {
        if (unknownValue == sampleRate) {
            IToggle toggle = Apollo.getToggle(uploadControlKey);
            if (toggle.allow()) {
                sampleRate = toggle.getExperiment().getParam(sampleKey, disabledValue);
            } else {
                sampleRate = disabledValue;
            }
        }

        // unknownValue can remain only if the experiment's parameter itself is -1, which also
        // turns reporting off.
        if (disabledValue == sampleRate || unknownValue == sampleRate) {
            return false;
        }

        return SampleDecider.isHit(sampleRate);
    }

    public static synchronized void reportCrashInfo(String threadName, String content) {
        if (shouldReport()) {
            HashMap<String, Object> omegaParam = new HashMap<>();

            omegaParam.put(threadName, content);
            omegaParam.put("device_model", DeviceInfo.getDeviceModel());
            omegaParam.put("sys_time_stamp_ms", System.currentTimeMillis());

            Omega.trackEvent(crashEventId, omegaParam);
        }
    }
}
