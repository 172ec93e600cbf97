package app.bridge;

import com.didichuxing.swarm.toolkit.CityChangeEvent;

/**
 * Register through LocationProvider.addCityListener, and remove it again with removeCityListener.
 */
public interface CityChangeListener {
    /**
     * Called when the city changes.
     * @param event the city change event.
     */
    void onCityChanged(CityChangeEvent event);
}
