/*
 * Converts between LatLng and screen PointF in both directions, reports the VisibleRegion, and
 * gives meters per pixel for a zoom level that the caller passes in.
 */
package mapadapter;

import android.graphics.PointF;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.VisibleRegion;
import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface Projection extends MapFeature{
    VisibleRegion getVisibleRegion() throws MapNotExistApiException;

    PointF toScreenLocation(LatLng latLng) throws MapNotExistApiException;

    LatLng fromScreenLocation(PointF point) throws MapNotExistApiException;

    double metersPerPixel(double zoom) throws MapNotExistApiException;


}
