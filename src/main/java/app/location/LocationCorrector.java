/*
 * Receives corrected locations and passes each one to the registered FlpLocationListener after
 * running its coordinates through CoordinateConverter. onCorrectedLocation works on a copy, so the
 * caller's Location keeps its original coordinates. Apart from that, only the listener, state and
 * log-sink setters store anything; the other callbacks do nothing, getVdrLinkInfo returns null and
 * isVdrEnabled returns false. setLogSink writes a static field, so the sink set last from any
 * instance is the one in effect everywhere.
 */
package app.location;

import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;
import android.os.Build;

import log.DebugLogger;
import com.didi.flp.utils.FlpGlobals;
import com.didi.vdr.entity.GeoPoint;
import com.didi.vdr.entity.VDRLinkInfo;
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation;
import geo.CoordinateConverter;

import java.util.Map;

/**
 * CorrectedLocationListener
 */
public class LocationCorrector extends LocationProvider {

    public FlpLocationListener m_listener;
    /**
     * Starts at -1 and holds whatever setState last stored; nothing checks the range.
     */
    public int state = -1;

    @Override
    public void setListener(FlpLocationListener listener) {
        m_listener = listener;
    }

    @Override
    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void start() {

    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void onFixType(int type) {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onCorrectedLocation(Location location) {
        // With no listener the location is dropped and no copy or conversion runs.
        if (m_listener != null) {
            Location copy = null;
            // Up to API level N_MR1 a failing copy is logged and the location skipped; on later
            // levels the copy constructor is called unguarded, so an exception reaches the caller.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                try {
                    copy = new Location(location);
                } catch (Exception e) {
                    DebugLogger.getInstance().log("cloneLocation fail:" + e.getMessage());
                    copy = null;
                }
            } else {
                copy = new Location(location);
            }

            if (copy != null) {
                // convert is given longitude, latitude and altitude, and its result is read as
                // index 0 longitude and index 1 latitude; the altitude stays as copied from the
                // input.
                double[] gcj02 = CoordinateConverter.convert(copy.getLongitude(), copy.getLatitude(), copy.getAltitude());
                copy.setLongitude(gcj02[0]);
                copy.setLatitude(gcj02[1]);
                m_listener.onLocationChanged(copy);
            }
        }
    }

    @Override
    public void onGpsLost() {

    }

    @Override
    public void setLogSink(FlpLogSink sink) {
        FlpGlobals.logSink = sink;
    }

    @Override
    public void onTimeout(long timeMs) {

    }

    @Override
    public void onGeoPoints(GeoPoint[] geoPoints) {

    }

    @Override
    public void onDriveState(int state) {

    }

    @Override
    public void onGnssStatusChanged(GnssStatus status, long timeMs){

    }

    @Override
    public void onGpsStatusChanged(GpsStatus gpsStatus, long timeMs){

    }

    @Override
    public void onNmeaSentence(long timestamp, String nmeaSentence){

    }

    @Override
    public void onConfigUpdate(boolean success, Map<String, String> config){

    }

    @Override
    public void onSignalLevel(int level) {

    }

    @Override
    public void onRawLocation(Location location) {

    }

    @Override
    public void resetVdr() {

    }

    @Override
    public void onSensorStatus(int status) {

    }

    @Override
    public void onSatelliteIds(long[] satIds, long timeMs) {

    }

    @Override
    public void onWifiLocation(DidiWifiLocation wifiLoc) {

    }

    @Override
    public void setLocationSourceCallback(LocationSource.LocationSourceCallback locationSourceCallback) {

    }

    @Override
    public void setVdrLinkInfo(VDRLinkInfo vdrLinkInfo) {

    }

    @Override
    public VDRLinkInfo getVdrLinkInfo() {
        return null;
    }

    @Override
    public void onNmeaBytes(byte[] nmeaBytes) {

    }

    @Override
    public void onStatusEvent(int statusEvent, String id, String des) {

    }

    @Override
    public boolean isVdrEnabled() {
        return false;
    }

    @Override
    public void onVdrEvent(String eventDesc) {

    }
}
