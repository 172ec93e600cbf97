/*
 * Defines the abstract interface of a VDR location provider and holds one lazily created,
 * process-wide instance of it. The abstract methods cover configuration, sample rate, link info,
 * mode, city id, GPS input, start, stop and destroy. onFlpPosition and getLocation have do-nothing
 * defaults that subclasses may override. getInstance creates the concrete subclass only on its
 * first call, and every later call returns that same object without using its arguments.
 */
package app.common;

import android.content.Context;
import android.location.Location;
import android.os.Handler;

import com.didi.vdr.entity.DidiVDRLocation;
import com.didi.vdr.entity.FLPPosition;
import com.didi.vdr.entity.GeoPoint;
import com.didi.vdr.entity.VDRLinkInfo;
import com.didi.vdr.v2p.DidiVDRLocationProvider;

import java.util.Map;

public abstract class BaseVdrLocationProvider {
    public static final int modeNone = 0;
    public static final int sourceVdr = 1;
    public static final int stateStarted = 2;

    public static final int modeDefault = 0;
    public static final int modeFused = 1;
    public static final int modeOffline = 2;
    public static final int modeOnline = 3;
    public static final int stateStopped = 4;
    public static final int modeFive = 5;

    public static final boolean verbose = false;

    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * reference to a partly constructed provider.
     */
    public static volatile BaseVdrLocationProvider instance = null;

    public static BaseVdrLocationProvider getInstance(Context context, Handler handler, boolean needTorch) {
        if (instance == null) {
            synchronized (BaseVdrLocationProvider.class) {
                if (instance == null) {
                    // Passes the application context so the long-lived singleton does not keep a
                    // shorter-lived context, such as an Activity, reachable.
                    instance = new DidiVDRLocationProvider(context.getApplicationContext(), handler);
                }
            }
        }
        return instance;
    }

    @Deprecated
    public abstract void configure(boolean enabled, Map<String, String> configMap);

    @Deprecated
    public abstract void setListener(VdrListener listener);

    public abstract void setSampleRate(int sampleRate);

    public abstract void setLinkInfo(VDRLinkInfo info);

    @Deprecated
    public abstract void setMapPoints(GeoPoint[] points);

    public abstract void onGpsLocation(Location location);

    public void onFlpPosition(FLPPosition position) {
        // default do nothing
    }

    public abstract void setMode(int mode);

    public abstract void setCityId(String cityId);

    public abstract boolean start();

    public abstract void stop();

    /**
     * Returns null unless a subclass overrides it, so callers must handle a null location.
     */
    public DidiVDRLocation getLocation() {
        return null; // default return null
    }

    public abstract void destroy();
}
