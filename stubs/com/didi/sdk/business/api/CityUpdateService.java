// Stand-in for the city-update service SDK (com.didi.sdk.business.api.CityUpdateService), which asks its
// server for the driver's city by location on a schedule: no update runs here (the app's provider answers
// disabled, and there is no city server).
package com.didi.sdk.business.api;

public final class CityUpdateService {
    private static final CityUpdateService INSTANCE = new CityUpdateService();

    private CityUpdateService() {
    }

    public static CityUpdateService getInstance() {
        return INSTANCE;
    }

    public void init(CityUpdateOptions options) {
    }
}
