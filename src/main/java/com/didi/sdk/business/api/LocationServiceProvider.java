package com.didi.sdk.business.api;

/**
 * The driver's position for the web pages: LocationProvider's latitude and longitude.
 */
public final class LocationServiceProvider {
    private static final LocationServiceProvider INSTANCE = new LocationServiceProvider();

    private LocationServiceProvider() {
    }

    public static LocationServiceProvider instance() {
        return INSTANCE;
    }

    public double latitude() {
        return LocationProvider.getInstance().getLat();
    }

    public double longitude() {
        return LocationProvider.getInstance().getLng();
    }
}
