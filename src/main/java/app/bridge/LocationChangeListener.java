package app.bridge;

import com.didichuxing.swarm.toolkit.LocationChangeEvent;

/**
 * Register through LocationProvider.addLocationListener, and remove it with
 * removeLocationListener.
 */
public interface LocationChangeListener {
	/**
	 * Called when the location changes.
	 * @param evt the location change event.
	 */
	void onLocationChanged(LocationChangeEvent evt);
}
