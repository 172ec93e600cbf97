/*
 * Common contract for map elements: an id, visibility, z-order, clickability, options and points,
 * plus getNativeOverlay, which hands back the underlying overlay as a plain Object.
 */
package mapadapter;

import com.didi.common.map.model.LatLng;

import java.util.List;

public interface MapElement {

    String getId();

    boolean isClickable();

    int getZIndex();

    boolean isVisible();

    void setVisible(boolean visible);

    void setZIndex(int i);

    void setOptions(MapElementOptions options);

    Object getNativeOverlay();

    List<LatLng> getPoints();

    MapElementOptions getOptions();
}
