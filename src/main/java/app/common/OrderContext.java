/*
 * One shared instance holds the order's latest route for readers. It also pairs each GNSS listener
 * with the platform callback made for it, in a concurrent map, so unregister can find the callback
 * to remove.
 */
package app.common;

import android.content.Context;
import android.location.GnssMeasurementsEvent;
import android.location.LocationManager;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.assistant.ContextHolder;
import common.GnssListener;

/**
 * The serving order's context for the location engine: the latest route it was sent, and the GNSS
 * measurement listeners, registered with the system's LocationManager (none without the location
 * permission).
 */
public final class OrderContext {
    private static final OrderContext INSTANCE = new OrderContext();

    /**
     * Until the first sendRoute, routeData is empty, routeIds is null and currentRouteId is -1.
     */
    public volatile byte[] routeData = new byte[0];
    public volatile long[] routeIds;
    public volatile long currentRouteId = -1L;

    private final Map<GnssListener, GnssMeasurementsEvent.Callback> gnssCallbacks = new ConcurrentHashMap<>();

    public static OrderContext instance() {
        return INSTANCE;
    }

    public void sendRoute(byte[] data, long[] allRouteIds, long currentRouteId) {
        this.routeData = data;
        this.routeIds = allRouteIds;
        this.currentRouteId = currentRouteId;
    }

    public void registerGnssListener(GnssListener listener) {
        GnssMeasurementsEvent.Callback callback = new GnssMeasurementsEvent.Callback() {
            @Override
            public void onGnssMeasurementsReceived(GnssMeasurementsEvent event) {
                listener.onGnssEvent(event.toString());
            }
        };
        try {
            // putIfAbsent keeps a second registration of the same listener from adding a second
            // system callback; the newly made callback is then dropped.
            if (gnssCallbacks.putIfAbsent(listener, callback) == null) {
                // Runnable::run runs each callback directly on the thread that delivers it, with
                // no handoff.
                locationManager().registerGnssMeasurementsCallback(Runnable::run, callback);
            }
        } catch (SecurityException e) {
            // The map entry is removed on SecurityException so a later call can try again once the
            // permission is granted.
            gnssCallbacks.remove(listener);
            Log.w("OrderContext", "no GNSS measurements: " + e.getMessage());
        }
    }

    public void unregisterGnssListener(GnssListener listener) {
        GnssMeasurementsEvent.Callback callback = gnssCallbacks.remove(listener);
        if (callback != null) {
            locationManager().unregisterGnssMeasurementsCallback(callback);
        }
    }

    private static LocationManager locationManager() {
        return (LocationManager) ContextHolder.getAppContext().getSystemService(Context.LOCATION_SERVICE);
    }
}
