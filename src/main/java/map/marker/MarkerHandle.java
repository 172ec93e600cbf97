/*
 * Backend operations that MarkerController delegates to one-to-one.
 */
package map.marker;

import com.didi.common.map.model.LatLng;

import java.util.List;

public interface MarkerHandle {

    void clear();

    MarkerOverlay addMarker(MarkerOptions options);

    void remove();
    void setPoints(List<LatLng> points);
}
