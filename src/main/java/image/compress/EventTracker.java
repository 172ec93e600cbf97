/*
 * Sends tracking events by event ID. Callers pass one of the ID constants to track. track wraps
 * the ID in a new map under the key "eventid" and hands that map to EventUploader.upload. Nothing
 * else is sent, and the class keeps no state between calls.
 */
package image.compress;

import java.util.HashMap;
import java.util.Map;

import com.didi.safety.god.http.EventUploader;

public class EventTracker {

    /**
     * Each constant's value is the digit string in its own name, so a constant can be renamed or
     * reordered without changing the ID that is sent.
     */
    public static final String EVENT_ID_101001 = "101001";

    public static final String EVENT_ID_101002 = "101002";

    public static final String EVENT_ID_101024 = "101024";

    public static final String EVENT_ID_101010 = "101010";

    public static final String EVENT_ID_101020 = "101020";

    public static final String EVENT_ID_101012 = "101012";

    public static final String EVENT_ID_101013 = "101013";

    public static final String EVENT_ID_101022 = "101022";

    public static final String EVENT_ID_101023 = "101023";

    public static final String EVENT_ID_101030 = "101030";

    public static final String EVENT_ID_101034 = "101034";

    public static final String EVENT_ID_101032 = "101032";

    public static final String EVENT_ID_101033 = "101033";

    public static final String EVENT_ID_101021 = "101021";

    public static final String EVENT_ID_101036 = "101036";

    public static final String EVENT_ID_101037 = "101037";

    public static final String EVENT_ID_101041 = "101041";

    public static final String EVENT_ID_101040 = "101040";

    public static final String EVENT_ID_101042 = "101042";

    public static final String EVENT_ID_101051 = "101051";

    public static void track(String eventId) {
        // A fresh map is built on every call and holds only the "eventid" entry. A null eventId is
        // stored as a null value, since HashMap accepts nulls.
        Map<String, Object> params = new HashMap<>();
        params.put("eventid", eventId);
        EventUploader.upload(params);
    }
}
