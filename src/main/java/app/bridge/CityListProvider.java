package app.bridge;

import java.util.List;

public interface CityListProvider {
    /**
     * Fields are public and mutable, and cityId is a String like LocationProvider.getCityId.
     */
    class CityInfo {
        /** id of the city */
        public String cityId;
        /** name of the city */
        public String cityName;
    }

    List<CityInfo> getCities();
}
