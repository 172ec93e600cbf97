package report;

import com.didichuxing.bigdata.dp.locsdk.common.DLocation;
import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a fused fix that was dropped, with the reason ("Nan", "Correct"), as the analytics event
 * pub_loc_eskf_invalid_bt.
 */
public final class LocationReporter {
    public static final String EVENT_ID = "pub_loc_eskf_invalid_bt";

    private LocationReporter() {
    }

    public static void report(String reason, DLocation location) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("reason", reason);
        attrs.put("lat", location.getLatitude());
        attrs.put("lng", location.getLongitude());
        attrs.put("accuracy", location.getAccuracy());
        attrs.put("time", location.getTime());
        Omega.trackEvent(EVENT_ID, attrs);
    }
}
