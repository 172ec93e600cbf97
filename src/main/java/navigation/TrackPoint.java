/*
 * Mutable sample of map position and bearing fed to TrackEngine.
 */
package navigation;

import com.didi.map.outer.model.LatLng;

public class TrackPoint {
    public LatLng position;
    public float bearing;
}
