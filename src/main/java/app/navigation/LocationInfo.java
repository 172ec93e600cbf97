/*
 * Holds one position fix as a mutable record whose public fields carry coordinates, motion,
 * attitude and provider details. The getters and setters read or assign those fields directly,
 * with no checks. Many numeric fields start at -1, the same value as UNKNOWN_VALUE, while
 * coordinates, speed, accuracy, elapsedTime and flags start at 0 and the strings start empty.
 * Provider matching in isGpsOrVdr and hasGpsFix is a case-insensitive substring test for "gps" or
 * "vdr", and isSameLocation compares a subset of fields for exact equality.
 */
package app.navigation;

/**
 * 位置信息。
 */
public class LocationInfo {
    public long timestamp = -1L;
    public double latitude = 0.0d;
    public double longitude = 0.0d;
    public float accuracy = 0.0f;
    public float altitude = -1.0f;
    public float speed = 0.0f;
    public long elapsedTime = 0;
    public double verticalSpeed = 0.0d;
    public String providerName = "";
    public String source = "";
    public float bearing = -1.0f;
    public String name = "";
    public int satelliteCount = -1;
    public float pitch = -1.0f;
    public float nvdrConfidence = -1.0f;
    public int fixType = -1;
    public int flags = 0;
    /**
     * speedMps is independent of speed: setSpeedMps and getSpeedMps touch only this field, so the
     * two values can differ.
     */
    public double speedMps = -1.0d;
    public double distanceAlong = -1.0d;
    public float roll = -1.0f;
    public float speedAccuracy = -1.0f;
    public static final String PROVIDER_GPS = "gps";
    public static final String PROVIDER_NETWORK = "network";
    public static final int UNKNOWN_VALUE = -1;
    public static final int SIGNAL_NONE = 0;
    public static final int SIGNAL_GOOD = 1;
    public static final int SIGNAL_WEAK = 2;
    public static final int FIX_TYPE_2D = 1;
    public static final int SOURCE_TYPE_CELL = 2;
    public static final int FIX_TYPE_NONE = 0;
    public static final int FIX_TYPE_3D = 3;
    public static final int SOURCE_TYPE_GPS = 4;
    public static final int SOURCE_TYPE_FUSED = 4;
    public static final int ERROR_NOT_FOUND = 404;

    /**
     * mock is printed by toString but is not compared in isSameLocation.
     */
    public boolean mock = false;

    /**
     * Throws NullPointerException on a null provider. toLowerCase uses the default locale; for
     * example "Fused-GPS" becomes "fused-gps" and matches, while "network" does not.
     */
    public static boolean isGpsOrVdr(String provider) {
        return provider.toLowerCase().contains("gps") || provider.toLowerCase().contains("vdr");
    }

    public float getAltitude() {
        return this.altitude;
    }

    /**
     * Longitude comes first, so longitude 116.4 and latitude 39.9 give "116.4,39.9".
     */
    public String toCoordinateString() {
        return this.longitude + "," + this.latitude;
    }

    public boolean hasGpsFix() {
        // If the helper check on providerName returns true, the result is false and the substring
        // test is skipped; otherwise the same test as isGpsOrVdr runs.
        if (com.didi.hawaii.utils.thirtythreequgmkbr_2.thirtythreequgmkbr(this.providerName)) {
            return false;
        }
        return this.providerName.toLowerCase().contains("gps") || this.providerName.toLowerCase().contains("vdr");
    }

    public double getLatitude() {
        return this.latitude;
    }

    /**
     * Returns null, as getDescription also does, so callers must handle a null result.
     */
    public String getExtraInfo() {
        return null;
    }

    public double getSpeedMps() {
        return this.speedMps;
    }

    public int getFixType() {
        return this.fixType;
    }

    public void setRoll(float roll) {
        this.roll = roll;
    }

    public void setSpeedAccuracy(float speedAccuracy) {
        this.speedAccuracy = speedAccuracy;
    }

    public double getDistanceAlong() {
        return this.distanceAlong;
    }

    public void setSpeedMps(double speedMps) {
        this.speedMps = speedMps;
    }

    public float getAccuracy() {
        return this.accuracy;
    }

    public String getDescription() {
        return null;
    }

    public void setNvdrConfidence(float nvdrConfidence) {
        this.nvdrConfidence = nvdrConfidence;
    }

    public float getPitch() {
        return this.pitch;
    }

    public float getSpeed() {
        return this.speed;
    }

    /**
     * Compares latitude, longitude, altitude, verticalSpeed, accuracy and speed with ==, ignoring
     * time, provider, bearing and the other fields. A NaN in any of these makes the result false,
     * even when a fix is compared with itself.
     */
    public boolean isSameLocation(LocationInfo that) {
        if (that == null) {
            return false;
        }
        return this.latitude == that.latitude && this.longitude == that.longitude && this.altitude == that.altitude && this.verticalSpeed == that.verticalSpeed && this.accuracy == that.accuracy && this.speed == that.speed;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public float getSpeedAccuracy() {
        return this.speedAccuracy;
    }

    public double getVerticalSpeed() {
        return this.verticalSpeed;
    }

    public void setSatelliteCount(int satelliteCount) {
        this.satelliteCount = satelliteCount;
    }

    public int getFlags() {
        return this.flags;
    }

    public int getSatelliteCount() {
        return this.satelliteCount;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getNvdrConfidence() {
        return this.nvdrConfidence;
    }

    public void setFixType(int fixType) {
        this.fixType = fixType;
    }

    public String getSource() {
        return this.source;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public String getProvider() {
        return this.providerName;
    }

    public boolean isFixed() {
        return hasGpsFix();
    }

    public String getName() {
        return this.name;
    }

    public void setDistanceAlong(double distanceAlong) {
        this.distanceAlong = distanceAlong;
    }

    public long getElapsedTime() {
        return this.elapsedTime;
    }

    public float getRoll() {
        return this.roll;
    }

    @Override
    public String toString() {
        // Prints a fixed subset in this order, and only nvdrConfidence carries a label. Accuracy,
        // bearing, roll, speedMps, distanceAlong and speedAccuracy are left out.
        return "[" + this.longitude + ", " + this.latitude + ", " + this.speed + ", " + this.elapsedTime + ", " + this.timestamp + ", " + this.providerName + ", " + this.altitude + ", " + this.pitch + ", nvdrc:" + this.nvdrConfidence + ", " + this.flags + ", " + this.fixType + ", " + this.source + ", " + this.satelliteCount + ", " + this.mock + "]";
    }
}
