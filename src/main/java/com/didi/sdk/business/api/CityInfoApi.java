package com.didi.sdk.business.api;

/**
 * The driver's current city, as LocationProvider gives it.
 */
public final class CityInfoApi {

    private static final CityInfoApi INSTANCE = new CityInfoApi();

    public static CityInfoApi getInstance() {
        return INSTANCE;
    }

    public String getCityId() {
        return LocationProvider.getInstance().getCityId();
    }
}
