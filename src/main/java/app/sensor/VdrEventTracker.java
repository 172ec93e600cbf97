/*
 * Sends VDR SDK events through Omega, thinning them by a per-event sampling rate. The report
 * methods build either a parameter map or an Event and pass it to track or trackEvent. Those two
 * take the event id's EventHasher.hash value as a percent rate and check it with isSampled before
 * sending. reportInitResult also attaches a sensor snapshot, which encodeCommonSensors and
 * encodePrivateSensors split into two strings. One shared Random drives both sampling checks.
 */
package app.sensor;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import app.common.EventHasher;
import app.common.SensorSnapshot;

public class VdrEventTracker {
    public static final Random random = new Random();

    public static void reportModelFileError(Map<String, Integer> params) {
        track(EventKey.BabyBearEventKey.REMOTE_MODEL_ERROR, params);
    }

    /**
     * Adds msg only when it is non-empty, the throwable's message only when e is present, and the
     * sensor strings only when a context is given, so each missing argument just drops its
     * attribute.
     */
    public static void reportInitResult(Context context, int result, String msg, Throwable e) {
        Event event = new Event(EventKey.BabyBearEventKey.INIT_RESULT);
        event.putAttr(EventKey.ParamKey.INIT_RESULT_PARAM, result);
        if (!TextUtils.isEmpty(msg)) {
            event.putAttr(EventKey.ParamKey.MSG_PARAM, msg);
        }
        if (e != null) {
            event.putAttr(EventKey.ParamKey.E_PARAM, e.getMessage());
        }
        if (context != null) {
            Map<Integer, String> sensorValues = SensorSnapshot.capture(context);
            event.putAttr(EventKey.ParamKey.SENSOR_COMMON_PARAM, encodeCommonSensors(sensorValues));
            event.putAttr(EventKey.ParamKey.SENSOR_PRIVATE_PARAM, encodePrivateSensors(sensorValues));
        }
        trackEvent(event);
    }

    /**
     * Lists every key below 65536 as "type;" in the map's iteration order, so keys 1 and 4 give
     * "1;4;". A null or empty map yields an empty string.
     */
    public static String encodeCommonSensors(Map<Integer, String> sensorValuesMap) {
        StringBuilder builder = new StringBuilder();
        if (sensorValuesMap != null && sensorValuesMap.size() > 0) {
            for (Map.Entry<Integer, String> entry : sensorValuesMap.entrySet()) {
                int type = entry.getKey();
                if (type < 65536) {
                    builder.append(type).append(";");
                }
            }
        }
        return builder.toString();
    }

    /**
     * Covers the other keys, 65536 and up, as "type,name;", so each key lands in exactly one of
     * the two strings. Null or empty input gives an empty string.
     */
    public static String encodePrivateSensors(Map<Integer, String> sensorValuesMap) {
        StringBuilder builder = new StringBuilder();
        if (sensorValuesMap != null && sensorValuesMap.size() > 0) {
            for (Map.Entry<Integer, String> entry : sensorValuesMap.entrySet()) {
                int type = entry.getKey();
                String name = entry.getValue();
                if (type >= 65536) {
                    builder.append(type).append(",")
                            .append(name).append(";");
                }
            }
        }
        return builder.toString();
    }

    public static void reportChangeGpsBearing(Map<String, String> paramsMap) {
        track(EventKey.EventId.CHANGE_GPS_BEARING_EVENT, paramsMap);
    }

    /**
     * 是否默认采样率
     *
     * @param sampleRate 采样率，小于等于0时必定为false，大于等于100时必定为true
     */
    public static boolean isSampled(int sampleRate) {
        if (sampleRate >= 100) {
            return true;
        }
        if (sampleRate <= 0) {
            return false;
        }
        // nextInt(100) returns 0 to 99, so a rate of 30 passes for 30 of those 100 values, about
        // 30% of calls.
        return random.nextInt(100) < sampleRate;
    }

    /**
     * 是否千分之几采样率
     *
     * @param sampleRate 采样率，小于等于0时必定为false，大于等于1000时必定为true
     */
    public static boolean isSampledPermille(int sampleRate) {
        if (sampleRate >= 1000) {
            return true;
        }
        if (sampleRate <= 0) {
            return false;
        }
        // Same test over 0 to 999, so a rate of 5 passes about 5 in 1000 calls.
        return random.nextInt(1000) < sampleRate;
    }

    public static void trackEvent(Event event) {
        if (event == null) {
            return;
        }
        String eventId = event.getEventId();
        // The hash of the event id, narrowed to int, serves as the percent rate, so every event
        // with a given id is sampled at the same rate.
        if (isSampled((int) EventHasher.hash(eventId))) {
            Omega.trackEvent(event);
        }
    }

    public static void track(String eventId, Map params) {
        if (isSampled((int) EventHasher.hash(eventId))) {
            // A null map sends the bare event id instead of a parameter set.
            if (params == null) {
                Omega.trackEvent(eventId);
            } else {
                Omega.trackEvent(eventId, params);
            }
        }
    }

    public static void reportInvalidLocation(HashMap<String, String> locInfoMap) {
        track(EventKey.EventId.INVALID_LOC_EVENT, locInfoMap);
    }

    /**
     * Event ids and attribute names used by the report methods above.
     */
    private class EventKey {
        public class EventId {
            public static final String INVALID_LOC_EVENT = "vdrsdk_filter_invalid_loc";
            public static final String CHANGE_GPS_BEARING_EVENT = "vdr_change_gps_bearing";
        }

        public class BabyBearEventKey {
            public static final String INIT_RESULT = "vdrsdk_init_result";
            public static final String REMOTE_MODEL_ERROR = "get_tcn_model_file_err";
        }

        public class ParamKey {
            public static final String MSG_PARAM = "msg";
            public static final String E_PARAM = "e";
            public static final String INIT_RESULT_PARAM = "result";
            public static final String SENSOR_COMMON_PARAM = "sensor_common";
            public static final String SENSOR_PRIVATE_PARAM = "sensor_private";
        }
    }
}
