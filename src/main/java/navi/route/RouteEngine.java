/*
 * Route engine contract that exposes a naviapi RouteChangeListener, can be stopped or released,
 * and creates routes from start, destination, waypoints and RouteInfo.
 */
package navi.route;

import naviapi.GpsLocation;
import naviapi.RouteChangeListener;

import com.didi.map.outer.model.LatLng;

import java.util.List;

public interface RouteEngine {
    RouteChangeListener getRouteEngine();

    void release();

    void stop();

    com.didi.navi.outer.json.thirtythreeafxwt_2 createRoute(GpsLocation start, LatLng dest, List<LatLng> wayPoints, RouteInfo options);
}
