/*
 * Business-side entry point that forwards clear, addMarker, remove and setPoints to the
 * MarkerHandle given at construction. Each call does nothing when the handle is null, and
 * addMarker then returns null.
 */
package map.marker;

import com.didi.common.map.model.LatLng;

import java.util.List;

/**
 *
 *
 * 业务方面的操作入口
 */

public class MarkerController {
    public MarkerHandle handle;

    public MarkerController(MarkerHandle markerHandle) {
        handle=markerHandle;
    }

    public void clear(){
        if (handle!=null)
            handle.clear();
    }

    public MarkerOverlay addMarker(MarkerOptions options){
        if (handle!=null) {
           return handle.addMarker(options);
        }
        return null;
    }

    public void remove() {
        if (handle!=null) {
            handle.remove();
        }
    }

    public void setPoints(List<LatLng> points) {
        if (handle!=null) {
            handle.setPoints(points);
        }
    }
}
