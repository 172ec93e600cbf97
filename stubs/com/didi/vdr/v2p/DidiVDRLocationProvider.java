// Stand-in for the VDR engine's location provider (com.didi.vdr.v2p.DidiVDRLocationProvider): the
// dead-reckoning engine is a device-side library that can't be had. This one does no reckoning:
// while started, each GPS fix goes out unchanged as the VDR location, on the provider's handler.
package com.didi.vdr.v2p;

import android.content.Context;
import android.location.Location;
import android.os.Handler;

import com.didi.vdr.entity.DidiVDRLocation;
import com.didi.vdr.entity.GeoPoint;
import com.didi.vdr.entity.VDRLinkInfo;

import java.util.Map;

import app.common.BaseVdrLocationProvider;
import app.common.VdrListener;

public class DidiVDRLocationProvider extends BaseVdrLocationProvider {
    private final Handler handler;
    private VdrListener listener;
    private volatile boolean started;
    private volatile DidiVDRLocation last;

    public DidiVDRLocationProvider(Context context, Handler handler) {
        this.handler = handler;
    }

    @Override
    public void configure(boolean enabled, Map<String, String> configMap) {
    }

    @Override
    public void setListener(VdrListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSampleRate(int sampleRate) {
    }

    @Override
    public void setLinkInfo(VDRLinkInfo info) {
    }

    @Override
    public void setMapPoints(GeoPoint[] points) {
    }

    @Override
    public void onGpsLocation(Location location) {
        if (!started) {
            return;
        }
        DidiVDRLocation vdr = new DidiVDRLocation();
        vdr.latitude = location.getLatitude();
        vdr.longitude = location.getLongitude();
        vdr.ts = location.getTime();
        last = vdr;
        VdrListener l = listener;
        if (l != null) {
            handler.post(() -> l.onLocationUpdate(vdr));
        }
    }

    @Override
    public void setMode(int mode) {
    }

    @Override
    public void setCityId(String cityId) {
    }

    @Override
    public boolean start() {
        started = true;
        return true;
    }

    @Override
    public void stop() {
        started = false;
    }

    @Override
    public DidiVDRLocation getLocation() {
        return last;
    }

    @Override
    public void destroy() {
        stop();
        listener = null;
    }
}
