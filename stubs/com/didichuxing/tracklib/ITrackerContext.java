// Stand-in for the track library's host context (com.didichuxing.tracklib.ITrackerContext): the driver's
// identity and location settings that the host hands to the tracker.
package com.didichuxing.tracklib;

public interface ITrackerContext {
    String getToken();

    String getDriverId();

    int getBizType();

    int getDataSourceType();

    Country getCountry();

    GPSCoordinate getGPSCoordinate();

    AppSource getAppSource();
}
