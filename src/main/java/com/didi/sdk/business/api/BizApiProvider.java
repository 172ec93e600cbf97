package com.didi.sdk.business.api;

/**
 * Business facts the config calls need.
 */
public final class BizApiProvider {

    /**
     * The driver's current location, as LocationProvider gives it.
     */
    public static CurrentLocation getCurrentLocation() {
        LocationProvider provider = LocationProvider.getInstance();
        return new CurrentLocation(provider.getCityId(), provider.getLat(), provider.getLng());
    }

    public static final class CurrentLocation {
        public final String cityId;
        public final double lat;
        public final double lng;

        CurrentLocation(String cityId, double lat, double lng) {
            this.cityId = cityId;
            this.lat = lat;
            this.lng = lng;
        }
    }
}
