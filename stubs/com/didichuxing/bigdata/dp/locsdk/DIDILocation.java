// Stand-in for the location SDK's fix value (com.didichuxing.bigdata.dp.locsdk.DIDILocation): a system
// fix with its provider, source and local time, stamped with the elapsed-realtime clock when made.
package com.didichuxing.bigdata.dp.locsdk;

import android.location.Location;
import android.os.SystemClock;

public class DIDILocation {
    private final double latitude;
    private final double longitude;
    private final float accuracy;
    private final long time;
    private final long elapsedRealtimeMs;
    public final String provider;
    public final int source;
    public final long localTime;

    private DIDILocation(Location loc, String provider, int source, long localTime) {
        this.latitude = loc.getLatitude();
        this.longitude = loc.getLongitude();
        this.accuracy = loc.getAccuracy();
        this.time = loc.getTime();
        this.elapsedRealtimeMs = SystemClock.elapsedRealtime();
        this.provider = provider;
        this.source = source;
        this.localTime = localTime;
    }

    public static DIDILocation fromLocation(Location loc, String provider, int source, long localTime) {
        return new DIDILocation(loc, provider, source, localTime);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public long getTime() {
        return time;
    }

    public long getElapsedRealtimeMs() {
        return elapsedRealtimeMs;
    }
}
