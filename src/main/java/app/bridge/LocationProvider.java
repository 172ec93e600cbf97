/*
 * Supplies the current Location and city id, and lets listeners register and unregister separately
 * for location and city changes.
 */
package app.bridge;

import android.location.Location;

public interface LocationProvider {
    Location getLocation();

    String getCityId();

    void addLocationListener(LocationChangeListener lstnr);

    void removeLocationListener(LocationChangeListener lstnr);

    void addCityListener(CityChangeListener lstnr);

    void removeCityListener(CityChangeListener lstnr);

}
