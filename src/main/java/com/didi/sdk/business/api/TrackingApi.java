package com.didi.sdk.business.api;

/**
 * Hands out the app's Tracker.
 */
public final class TrackingApi {
    private TrackingApi() {
    }

    public static Tracker getTracker() {
        return Tracker.getInstance();
    }
}
