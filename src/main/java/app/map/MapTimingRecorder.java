/*
 * Gathers the first occurrence of map startup milestones, such as map creation, first location,
 * pin request and response, into one shared map and sends it once as the Omega event
 * map_element_show_time. Each record method writes its keys only while its guard key is absent, so
 * the first call normally wins. recordAnnotationUpdate triggers the send by calling
 * reportMapElementShow, which first fills missing milestone times with -1. All access goes through
 * one synchronized singleton, and reset() empties the map and rearms the send for a new cycle.
 */
package app.map;

import app.log.LogUtil;
import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class MapTimingRecorder {

    // key & value
    public static final String mapVendor = "map_vendor"; // int
    /**
     * Each constant names a key in timings, and the trailing comment gives the type stored under
     * it. Any key can also be stamped with the current time through recordTimestamp.
     */
    public static final String mapCreateTime = "map_create_time"; // long
    public static final String mapFragmentCreateTime = "mapfragment_create_time"; // long
    public static final String mainActivityCreateTime = "mainactivity_create_time"; // long
    public static final String mainActivityOnstartTime = "mainactivity_onstart_time"; // long
    public static final String locStartTime = "loc_start_time"; // long
    public static final String locFirstCallbackTime = "loc_first_callback_time"; // long
    public static final String locFirstShowLng = "loc_first_show_lng"; // double
    public static final String locFirstShowLat = "loc_first_show_lat"; // double
    public static final String locFirstShowTime = "loc_first_show_time"; // long
    public static final String locFirstErrCode = "loc_first_err_code"; // int
    public static final String locFirstErrTime = "loc_first_err_time"; // long
    public static final String pinRequestLng = "pin_request_lng"; // double
    public static final String pinRequestLat = "pin_request_lat"; // double
    public static final String pinRequestTime = "pin_request_time"; // long
    public static final String pinResponseLng = "pin_response_lng"; // double
    public static final String pinResponseLat = "pin_response_lat"; // double
    public static final String pinResponseState = "pin_response_state"; // int
    public static final String pinResponseTime = "pin_response_time"; // long
    public static final String pinResultLng1 = "pin_result_lng1"; // double
    public static final String pinResultLat1 = "pin_result_lat1"; // double
    public static final String pinResultLng2 = "pin_result_lng2"; // double
    public static final String pinResultLat2 = "pin_result_lat2"; // double
    public static final String pinResultLng3 = "pin_result_lng3"; // double
    public static final String pinResultLat3 = "pin_result_lat3"; // double
    public static final String bubbleShowTime = "bubble_show_time"; // long
    public static final String bubbleEtaShowTime = "bubble_eta_show_time"; // long
    public static final String bubbleEtaShowContent = "bubble_eta_show_content";
    public static final String addProductIdTime = "add_productid_time"; // long
    public static final String productId = "productid"; // int
    public static final String annotationUpdateTime = "annotation_update_time"; // long
    public static final String mapviewAdjustCount = "mapview_adjust_count";
    public static final String mapviewAdjustEndTime = "mapview_adjust_end_time"; // long
    public static final String appLaunchType = "app_launch_type"; // string
    public static final String appLaunchTime = "app_launch_time"; // long
    /**
     * These two are values passed to recordAppLaunchType, not keys.
     */
    public static final String launchTypeCold = "cold";
    public static final String launchTypeHot = "hot";
    public static final String mapInitializeTime = "map_initialize_time"; // long(时间戳)
    public static final String mapShowTime = "map_show_time"; // long(时间戳)
    public static final String splashStartTime = "splash_start_time"; // long(时间戳)
    public static final String annotationUpdateLat = "annotation_update_lat"; // double
    public static final String annotationUpdateLng = "annotation_update_lng"; // double
    public static final String locationPoiRequestTime = "locationpoi_request_time"; // long(时间戳)
    public static final String locationPoiResponseTime = "locationpoi_response_time"; // long(时间戳)
    public static final String locationPoiResponseCode = "locationpoi_response_code"; // int
    public static final String internalMapInitializedTime = "internal_map_initialized_time"; // long(时间戳)

    /**
     * Set after the event is tracked, so later calls to reportMapElementShow skip sending; only
     * reset() clears it.
     */
    public boolean reportSent = false;
    /**
     * Values are boxed Integer, Long, Double or String depending on the record method. A -1
     * placeholder put by reportMapElementShow is an Integer, while real times are Long.
     */
    public Map<String, Object> timings = new HashMap<>();

    public static MapTimingRecorder instance;

    /**
     * Synchronized on the class so that concurrent first calls create a single instance.
     */
    public static synchronized MapTimingRecorder getInstance() {
        if (instance == null) {
            instance = new MapTimingRecorder();
        }
        return instance;
    }

    public synchronized void recordPinResult1(double lng, double lat) {
        // The latitude key alone decides whether the pair is written. Latitude and longitude are
        // always stored together, so the check covers both.
        if (timings.get(pinResultLat1) == null) {
            timings.put(pinResultLat1, lat);
            timings.put(pinResultLng1, lng);
        }
    }

    public synchronized void recordPinResult2(double lng, double lat) {
        if (timings.get(pinResultLat2) == null) {
            timings.put(pinResultLat2, lat);
            timings.put(pinResultLng2, lng);
        }
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (timings.get(pinResultLat3) == null) {
            timings.put(pinResultLat3, lat);
            timings.put(pinResultLng3, lng);
        }
    }

    public synchronized void recordLocationFirstShow(double lng, double lat) {
        // First fix only: a second call keeps the earlier coordinates and time, and the time is
        // stamped here rather than supplied by the caller.
        if (timings.get(locFirstShowLng) == null) {
            timings.put(locFirstShowLng, lng);
            timings.put(locFirstShowLat, lat);
            timings.put(locFirstShowTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordLocationError(int code) {
        // Keyed on the code, so an error recorded after the send still replaces the -1 error-time
        // placeholder.
        if (timings.get(locFirstErrCode) == null) {
            timings.put(locFirstErrCode, code);
            timings.put(locFirstErrTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordPinRequest(double lng, double lat, long timestamp) {
        // Unlike recordLocationFirstShow, the stored time is the caller's timestamp rather than
        // the clock at this call.
        if (timings.get(pinRequestLng) == null) {
            timings.put(pinRequestLng, lng);
            timings.put(pinRequestLat, lat);
            timings.put(pinRequestTime, timestamp);
        }
    }

    public synchronized void recordPinResponse(double lng, double lat, int state, long timestamp) {
        // Keeps the state and coordinates of the first response only; its time is caller-supplied,
        // as in recordPinRequest.
        if (timings.get(pinResponseLng) == null) {
            timings.put(pinResponseLng, lng);
            timings.put(pinResponseLat, lat);
            timings.put(pinResponseState, state);
            timings.put(pinResponseTime, timestamp);
        }
    }

    public synchronized void recordAnnotationUpdate(double lng, double lat, long time) {
        if (timings.get(annotationUpdateLng) == null) {
            timings.put(annotationUpdateLng, lng);
            timings.put(annotationUpdateLat, lat);
            timings.put(annotationUpdateTime, time);
        }
        // Runs on every call, not just the first, so each annotation update attempts the send.
        // Later calls find every placeholder already present and send nothing.
        reportMapElementShow();
    }

    public synchronized void recordMapVendor(int vendor) {
        if (timings.get(mapVendor) == null) {
            timings.put(mapVendor, vendor);
        }
    }

    public synchronized void recordAppLaunchType(String launchType) {
        if (timings.get(appLaunchType) == null) {
            timings.put(appLaunchType, launchType);
            timings.put(appLaunchTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapCreated() {
        if (timings.get(mapCreateTime) == null) {
            timings.put(mapCreateTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordAddProductId(int productId1) {
        if (timings.get(productId) == null) {
            timings.put(productId, productId1);
            timings.put(addProductIdTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapInitialized() {
        if (timings.get(mapInitializeTime) == null) {
            timings.put(mapInitializeTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordLocationPoiResponse(int statusCode) {
        if (timings.get(locationPoiResponseCode) == null) {
            timings.put(locationPoiResponseCode, statusCode);
            timings.put(locationPoiResponseTime, System.currentTimeMillis());
        }
    }

    public synchronized void validateTimings() {
        if (timings == null) {
            return;
        }
    }

    public synchronized void recordMapShow() {
        if (timings.get(mapShowTime) == null) {
            timings.put(mapShowTime, System.currentTimeMillis());
        }
    }

    /**
     * Every call is logged with the current time, but only the first time for an event id is kept;
     * containsKey also treats a -1 placeholder as present.
     */
    public synchronized void recordTimestamp(String eventId) {
        long now = System.currentTimeMillis();
        LogUtil.log("Track", "%s=%s", eventId, now);
        if (!timings.containsKey(eventId)) {
            timings.put(eventId, now);
        }
    }


    // Fills missing timestamps with -1 and sends the event only once
    public synchronized void reportMapElementShow() {
        // Once a placeholder is in place, methods keyed on the time itself (recordMapCreated,
        // recordMapInitialized, recordMapShow and recordTimestamp) skip it until reset(). Methods
        // keyed on a coordinate or code, such as recordPinRequest, still overwrite their -1 time.
        if (timings.get(mapCreateTime) == null) {
            timings.put(mapCreateTime, -1);
        }

        if (timings.get(mapInitializeTime) == null) {
            timings.put(mapInitializeTime, -1);
        }

        if (timings.get(locFirstShowTime) == null) {
            timings.put(locFirstShowTime, -1);
        }

        if (timings.get(mapShowTime) == null) {
            timings.put(mapShowTime, -1);
        }

        if (timings.get(pinRequestTime) == null) {
            timings.put(pinRequestTime, -1);
        }

        if (timings.get(pinResponseTime) == null) {
            timings.put(pinResponseTime, -1);
        }

        if (timings.get(annotationUpdateTime) == null) {
            timings.put(annotationUpdateTime, -1);
        }

        if (timings.get(addProductIdTime) == null) {
            timings.put(addProductIdTime, -1);
        }

        if (timings.get(locFirstErrTime) == null) {
            timings.put(locFirstErrTime, -1);
        }

        if(timings.get(internalMapInitializedTime) == null){
            timings.put(internalMapInitializedTime, -1);
        }

        // The attributes are filled on every call, but the event goes out only on the first;
        // values recorded afterwards stay in the map without being sent.
        if (!reportSent) {
            Event event = Omega.newEvent("map_element_show_time");
            event.putAllAttrs(timings);
            event.putNetType();
            Omega.trackEvent(event);
            reportSent = true;
        }

    }

    /**
     * Clears every recorded value, including -1 placeholders, and rearms the send; MapRenderTimer
     * is not reset here.
     */
    public synchronized void reset() {
        timings.clear();
        reportSent = false;
    }
}
