/*
 * Each position read goes to the system location service, and each city read goes to the app's
 * private preferences; nothing is cached between calls.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import app.assistant.ContextHolder;

/**
 * The driver's position: the system's last known location (passive provider) and the city id that
 * the settings "location" hold under city_id.
 */
public final class LocationProvider {

    public static final String SETTINGS = "location";
    public static final String KEY_CITY_ID = "city_id";

    private static final LocationProvider INSTANCE = new LocationProvider();

    public static LocationProvider getInstance() {
        return INSTANCE;
    }

    /**
     * A missing fix, or no location permission, reads as 0 here and in getLng().
     */
    public double getLat() {
        Location location = lastLocation();
        return location == null ? 0 : location.getLatitude();
    }

    public double getLng() {
        Location location = lastLocation();
        return location == null ? 0 : location.getLongitude();
    }

    /**
     * Null when no city id has been stored.
     */
    public String getCityId() {
        return ContextHolder.getAppContext().getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
                .getString(KEY_CITY_ID, null);
    }

    @SuppressWarnings("MissingPermission")
    private Location lastLocation() {
        LocationManager manager = ContextHolder.getAppContext().getSystemService(LocationManager.class);
        try {
            // The passive provider only returns fixes that other requests already produced, so
            // this can be null before any exist.
            return manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        } catch (SecurityException noPermission) {
            // Without location permission the lookup throws SecurityException; returning null
            // turns that into the 0 coordinates above.
            return null;
        }
    }
}
