/*
 * Route element with setters for fill color, line color, line width, its LatLng points and SDK
 * PolygonOptions, each declaring MapNotExistApiException. setLineWidth takes an int here, whereas
 * OverlayDelegate.setWidth takes a float.
 */
package mapadapter;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.PolygonOptions;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

public interface RouteOverlayDelegate extends MapElement {
    void setFillColor(int color) throws MapNotExistApiException;

    void setLineOptions(PolygonOptions options) throws MapNotExistApiException;

    void setLineColor(int color) throws MapNotExistApiException;

    void setPoints(List<LatLng> points) throws MapNotExistApiException;

    void setLineWidth(int width) throws MapNotExistApiException;
}
