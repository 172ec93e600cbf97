/*
 * Controls the map's on-screen widgets and gestures: zoom controls, compass, scale view, logo,
 * my-location button and info windows, plus per-gesture switches and a setAllGesturesEnabled
 * switch. Rotate gestures, zoom controls, scroll gestures, compass, logo and fling each pair an
 * enable setter with an is* getter. Most methods declare MapNotExistApiException. The scale-view
 * and logo position setters, setZoomControlsLayoutParams, isFlingEnabled and setScaleAndLogoMode
 * do not.
 */
package mapadapter;

import android.widget.RelativeLayout;

import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface UiSettingsDelegate {

    /**
     * Takes RelativeLayout.LayoutParams, so the zoom controls are placed as a child of a
     * RelativeLayout.
     */
    void setZoomControlsLayoutParams(RelativeLayout.LayoutParams layoutParams);


    void setZoomControlsEnabled(boolean zoomControlsEnabled) throws MapNotExistApiException;


    void setScaleViewTop(int top);

    void setScaleViewLeft(int left);


    void setScaleViewBottom(int top);


    void setLogoPosition(int logoPosition);


    void setScaleViewRight(int right);


    void setCompassEnabled(boolean compassEnabled) throws MapNotExistApiException;


    void setMyLocationButtonEnabled(boolean myLocationButtonEnabled) throws MapNotExistApiException;


    void setZoomGesturesEnabled(boolean zoomGesturesEnabled) throws MapNotExistApiException;


    void setScrollGesturesEnabled(boolean scrollGesturesEnabled) throws MapNotExistApiException;


    void setTiltGesturesEnabled(boolean tiltGesturesEnabled) throws MapNotExistApiException;


    void setAllGesturesEnabled(boolean allGesturesEnabled) throws MapNotExistApiException;


    void setRotateGesturesEnabled(boolean enabledRotateGesture) throws MapNotExistApiException;


    boolean isRotateGesturesEnabled() throws MapNotExistApiException;


    void setRotateAnimationEnabled(boolean enabled) throws MapNotExistApiException;

    void setCompassOffset(int x, int y) throws MapNotExistApiException;


    /**
     * Takes four margins plus an int duration, the same shape as setLogoMargins below.
     */
    void setViewMargins(int left, int top, int rigth, int bottom, int duration) throws MapNotExistApiException;


    void setInfoWindowShown(boolean infoWindowShown) throws MapNotExistApiException;


    void setFlingEnabled(boolean enabled) throws MapNotExistApiException;


    void setLogoMargins(int leftMargin, int topMargin, int rightMargin, int bottomMargin, int duration) throws MapNotExistApiException;


    void setLogoEnabled(boolean isEnable) throws MapNotExistApiException;


    void setCompassPosition(int x) throws MapNotExistApiException;


    void setZoomControlsPosition(int position) throws MapNotExistApiException;


    boolean isZoomControlsEnabled() throws MapNotExistApiException;


    boolean isScrollGesturesEnabled() throws MapNotExistApiException;


    boolean isCompassEnabled() throws MapNotExistApiException;


    boolean isLogoEnabled() throws MapNotExistApiException;


    boolean isFlingEnabled();

    void setScaleAndLogoMode(int scaleAndLogoMode);


}
