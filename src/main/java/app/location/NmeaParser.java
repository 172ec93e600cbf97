/*
 * Keeps the most recent GGA sentences from an NMEA stream and uses them to report HDOP for a known
 * fix. parseNmea stores only sentences whose type is GGA in a bounded list, and setLastLocation
 * records the fix to compare against. getHdop returns the newest GGA's HDOP only when that
 * sentence's projected position matches lastLocation to within 1e-6 degrees, and -1 otherwise, so
 * both feeds must have run first. reset clears both.
 */
package app.location;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import geo.GeoProjector;

import java.util.concurrent.CopyOnWriteArrayList;

public class NmeaParser {
    /**
     * addBounded removes only when the size exceeds this, so the list tops out at six: at 6 it
     * drops the oldest to reach 5, then adds back to 6.
     */
    public static final int MAX_MESSAGES = 5;
    public CopyOnWriteArrayList<NmeaMessage> messages;
    public Location lastLocation;
    public Context context = null;

    public static class NmeaMessage {
        public long callbackTime;
        public long timestamp;
        public String message;

        public NmeaMessage(long callbackTime, long timestamp, String message) {
            this.callbackTime = callbackTime;
            this.timestamp = timestamp;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public String toString() {
            return "NmeaMessage{" +
                    "callbackTime=" + callbackTime +
                    ", timestamp=" + timestamp +
                    ", message='" + message + '\'' +
                    '}';
        }
    }

    public NmeaParser(Context context) {
        this.context = context;
        messages = new CopyOnWriteArrayList<>();
    }

    /**
     * 获取最新的GGA NMEA
     */
    public NmeaMessage getLatestMessage() {
        int size = messages.size();
        if (size > 0) {
            return messages.get(size - 1);
        }
        return null;
    }

    /**
     * 重置
     */
    public synchronized void reset() {
        messages.clear();
        lastLocation = null;
    }

    /**
     * 获取hdop值
     */
    public float getHdop() {
        Location location = lastLocation;
        NmeaMessage message = getLatestMessage();
        if (message == null) {
            return -1;
        }
        String nmea = message.getMessage();

        if (location == null) {
            return -1;
        }

        boolean ggaValid = false;
        // GGA valid check
        try{
            // GGA fields: 2 latitude ddmm.mmmm, 3 N or S, 4 longitude dddmm.mmmm, 5 E or W, 8
            // HDOP; a short sentence throws here and the empty catch leaves ggaValid false.
            String[] gga = nmea.split(",");
            String str_lat = gga[2];
            String str_lon = gga[4];
            if (!TextUtils.isEmpty(str_lat) && !TextUtils.isEmpty(str_lon))
            {
                double lat = Double.parseDouble(str_lat);
                double lon =  Double.parseDouble(str_lon);
                lat = toDegrees(lat);
                lon = toDegrees(lon);
                if ('S' == (gga[3].charAt(0)))
                {
                    lat = - lat;
                }
                if ('W' == (gga[5].charAt(0)))
                {
                    lon = - lon;
                }
                // project takes and returns longitude first; the match below only succeeds if
                // lastLocation holds coordinates in that same projected frame.
                double gcjLocation[] = GeoProjector.project(lon, lat);
                lon = gcjLocation[0];
                lat = gcjLocation[1];
                double threshold = 1e-6;
                if (Math.abs(lat - location.getLatitude()) < threshold
                        && Math.abs(lon - location.getLongitude()) < threshold) {
                    ggaValid = true;
                }
            }
        }catch(Exception e) {
        }

        if (ggaValid) {
            try {
                String strHdop = message.getMessage().split(",")[8];
                if (!TextUtils.isEmpty(strHdop)) {
                    return Float.parseFloat(strHdop);
                }
            }catch(Exception e) {}

        }
        return -1;
    }

    public void setLastLocation(Location location)
    {
        lastLocation = location;
    }

    // ddmm.mmmm -> degrees
    public final double toDegrees(double value)
    {
        // Example: 3958.5 gives deg 39 and min 58.5 / 60 = 0.975, so 39.975 degrees.
        int deg = (int)(value / 100);
        double min = (value - deg * 100) / 60;
        return deg + min;
    }


    /**
     * 解析nmea
     * @param message nmea
     * @param timeStamp timeStamp
     */
    public void parseNmea(String message, long timeStamp) {
        if (message != null) {
            if (!message.startsWith("$G")) {
                return;
            }
        }
        else
        {
            return;
        }
        try{

            String[] gga = message.split(",");
            String key = gga[0];
            // From "$GPGGA", characters 3 to 5 give "GGA"; a key shorter than six characters
            // throws and the sentence is skipped without notice.
            String label = key.substring(3, 6);
            if ("GGA".equals(label)) {
                addBounded(messages, message, timeStamp);
            }
        }catch (Exception e)
        {
            return;
        }


    }

    public final void addBounded(CopyOnWriteArrayList<NmeaMessage> container, String message, long timeStamp) {
        if (container.size() > MAX_MESSAGES) {
            container.remove(0);
        }
        // callbackTime is the wall-clock time of storage, while timeStamp is kept exactly as the
        // caller passed it.
        container.add(new NmeaMessage(System.currentTimeMillis(), timeStamp, message));
    }
}
