/*
 * Every method is abstract, so all behaviour, including any order these calls need, lies in the
 * subclass. Outputs are supplied through setters for the listener, the log sink and the
 * location-source callback, since no method returns a fix. The only reads are getState,
 * getVdrLinkInfo and isVdrEnabled.
 */
package app.location;

import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;

import com.didi.vdr.entity.GeoPoint;
import com.didi.vdr.entity.VDRLinkInfo;
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation;

import java.util.Map;

/**
 * A fused-location provider: the engine's events come in through the on… calls, and fixes go out to
 * the FlpLocationListener.
 */
public abstract class LocationProvider {

    public abstract void setListener(FlpLocationListener listener);

    public abstract void setState(int state);

    public abstract void start();

    public abstract int getState();

    public abstract void onFixType(int type);

    public abstract void onStop();

    public abstract void onCorrectedLocation(Location location);

    public abstract void onGpsLost();

    public abstract void setLogSink(FlpLogSink sink);

    public abstract void onTimeout(long timeMs);

    public abstract void onGeoPoints(GeoPoint[] geoPoints);

    public abstract void onDriveState(int state);

    /**
     * Satellite status can arrive in the platform's current GnssStatus form or its older GpsStatus
     * form, each with a time in milliseconds.
     */
    public abstract void onGnssStatusChanged(GnssStatus status, long timeMs);

    public abstract void onGpsStatusChanged(GpsStatus gpsStatus, long timeMs);

    /**
     * NMEA data arrives either as a sentence string with its timestamp or as raw bytes through
     * onNmeaBytes.
     */
    public abstract void onNmeaSentence(long timestamp, String nmeaSentence);

    public abstract void onConfigUpdate(boolean success, Map<String, String> config);

    public abstract void onSignalLevel(int level);

    public abstract void onRawLocation(Location location);

    public abstract void resetVdr();

    public abstract void onSensorStatus(int status);

    public abstract void onSatelliteIds(long[] satIds, long timeMs);

    public abstract void onWifiLocation(DidiWifiLocation wifiLoc);

    public abstract void setLocationSourceCallback(LocationSource.LocationSourceCallback locationSourceCallback);

    public abstract void setVdrLinkInfo(VDRLinkInfo vdrLinkInfo);

    public abstract VDRLinkInfo getVdrLinkInfo();

    public abstract void onNmeaBytes(byte[] nmeaBytes);

    public abstract void onStatusEvent(int statusEvent, String id, String des);

    public abstract boolean isVdrEnabled();

    public abstract void onVdrEvent(String eventDesc);
}
