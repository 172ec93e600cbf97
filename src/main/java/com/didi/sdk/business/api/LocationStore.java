package com.didi.sdk.business.api;

import android.content.Context;

import app.assistant.ContextHolder;

/**
 * The driver's stored position and city for the POI requests: LocationProvider's position and city id,
 * and the city name under city_name in the same "location" settings.
 */
public final class LocationStore {
    public static final String KEY_CITY_NAME = "city_name";

    private static final LocationStore INSTANCE = new LocationStore();

    public static LocationStore instance() {
        return INSTANCE;
    }

    public double getLat() {
        return LocationProvider.getInstance().getLat();
    }

    public double getLng() {
        return LocationProvider.getInstance().getLng();
    }

    /** 0 when no city id, or no number, is stored. */
    public int getCityId() {
        try {
            return Integer.parseInt(LocationProvider.getInstance().getCityId());
        } catch (NumberFormatException noCity) {
            return 0;
        }
    }

    public String getCityName() {
        return ContextHolder.getAppContext().getSharedPreferences(LocationProvider.SETTINGS, Context.MODE_PRIVATE)
                .getString(KEY_CITY_NAME, null);
    }
}
