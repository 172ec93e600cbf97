/*
 * Element whose fill color, width, color, radius, center and SDK CircleOptions style each have a
 * setter. Every setter declares MapNotExistApiException, and TransparentOverlay extends this
 * interface with opacity.
 */
package mapadapter;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface OverlayDelegate extends MapElement{
    void setFillColor(int color) throws MapNotExistApiException;


    void setWidth(float width) throws MapNotExistApiException;

    void setColor(int color) throws MapNotExistApiException;

    void setRadius(double v) throws MapNotExistApiException;

    void setStyle(com.didi.common.map.model.CircleOptions options) throws MapNotExistApiException;
    void setCenter(LatLng gpsCenter) throws MapNotExistApiException;

}
