/*
 * Contract for a navigation controller that extends NaviBase with route calculation, navigation
 * and simulation start and stop, map and car-marker binding, traffic and push data feeds, and
 * listener registration. Results come back three ways: boolean returns from calculateRoute, float
 * returns from the route time, length and distance queries, and callbacks through the nested
 * RouteChangeListener and DistanceListener or the other registered listeners.
 */
package navi.route;

import naviapi.GpsLocation;
import app.navigation.NavigationCallback;
import app.navigation.PushDataCallback;
import app.navigation.RouteDescriptor;
import naviapi.RouteOptions;
import app.navigation.RouteTag;
import navilistener.CalcListener;
import navilistener.NaviEventListener;
import navilistener.RouteCallback;
import navilistener.RouteStateListener;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.thirtythreelwwyl_2;
import com.didi.map.outer.model.thirtythreeqkrmjzb_2;

import java.util.List;

public interface NavigationController extends navibase.NaviBase {
    boolean IsMandatoryLocalNav();

    void arriveDestination();

    void autoSwitchLocalNav(boolean autoSwitch);

    /**
     * Reports its outcome as a boolean the caller can check; the overload below adds an int
     * strategy argument.
     */
    boolean calculateRoute();

    boolean calculateRoute(int strategy);

    void destroy();

    boolean forcePassNext();

    thirtythreelwwyl_2 getCarMarker();

    LatLng getCarPosition();

    RouteDescriptor getCurrentRoute();

    int getNaviBarHight();

    long getNaviDestinationId();

    int getRecentlyPassedIndex();

    long getRemainTime();

    /**
     * These per-index queries return int distance and time, while getRemainTime above takes no
     * index and returns a long.
     */
    int getRemainingDistance(int index);

    int getRemainingTime(int index);

    String getVersion();

    void setPreferences(boolean primary, boolean secondary);

    void setNaviEventListener(NaviEventListener naviEventListener);

    void setNaviMode(int mode);

    void removeFromMap();

    /**
     * Computes a time from points, a list of option objects and a strategy code, and returns it
     * directly as a float rather than through a listener.
     */
    float getRouteTime(List<LatLng> points, List<thirtythreeqkrmjzb_2> opts, int strategy);

    void set3D(boolean enabled);

    void setAutoChooseNaviRoute(boolean autoChoose);

    void setBusUserPoints(List<LatLng> points);

    void setCarMarkerBitmap(com.didi.map.outer.model.thirtythreeafxwt_2 bitmap);

    void setCarMarkerZIndex(float zIndex);

    void setCrossingEnlargePictureEnable(boolean enable);

    void setDestinationPosition(LatLng destination);

    void setElectriEyesPictureEnable(boolean enable);

    void setKeDaXunFei(boolean enable);

    void setMapView(MapView mapView);

    void setMarkerOvelayVisible(boolean visible);

    /**
     * Deprecated, so every call site gets a compiler warning.
     */
    @Deprecated
    void setMultipleRoutes(boolean multiple);

    void setNavigationLineMargin(int left, int right, int top, int bottom);

    void setNavigationLineWidth(int width);

    void setOffRouteEnable(boolean enable);

    /**
     * Unlike the neighbouring setters, this one returns a boolean the caller can check after
     * changing the pass-point mode.
     */
    boolean setPassPointNavMode(int mode);

    void setRouteDownloader(com.didi.navi.outer.json.thirtythreeafxwt_2 downloader);

    void setStartPosition(GpsLocation gpsLocation);

    void setTestData(byte[] data);

    void setTrafficData(com.didi.navi.outer.json.thirtythreeoasgb_2 trafficData);

    void setTrafficDataForPush(byte[] data);

    void setTrafficForPushListener(PushDataCallback pushDataCallback);

    void setTtsListener(NavigationCallback navigationCallback);

    void setUseDefaultRes(boolean useDefault);

    void setVehicle(String vehicle);

    void setWayPoints(List<LatLng> wayPoints);

    void simulateNavi();

    void startNavi();

    void stopCalcuteRouteTask();

    void stopNavi();

    void stopSimulateNavi();

    void setCalcListener(CalcListener calcListener);

    void setRoutePath(List<LatLng> points);

    void resetState();

    boolean isRouteReady();

    void setTrafficListener(RouteTag trafficListener);

    void setBroadcastEnabled(boolean enabled);

    void setAutoZoomEnabled(boolean autoZoom);

    boolean isInitialized();

    void bindMapView(MapView mapView);

    void setShowRouteLine(boolean show);

    boolean isRunning();

    long getCurrentRouteId();

    void setDestinationName(String name);

    boolean isOffRoute(LatLng point);

    void initCamera(DidiMap map, LatLng target, float zoom);

    void showOnMap(DidiMap map, boolean showMapMarker);

    void setZoomLevel(int level);

    void setCarMarkerDrawable(com.didi.map.outer.model.thirtythreeafxwt_2 bitmap);

    void setCompassEnabled(boolean enabled);

    void selectRoute(RouteDescriptor descriptor, boolean zoomToFit);

    void recenter();

    float getPathLength(List<LatLng> points);

    void refreshRoute();

    void setPadding(int left, int top);

    void setRouteOptions(RouteOptions options);

    boolean isRouteValid();

    void setPassedIndex(int index);

    void setRouteCallback(RouteCallback routeCallback);

    /**
     * Has no return value, so the DistanceListener is the only result channel in its signature,
     * and its onCalc carries a single float.
     */
    void calculateRouteWithOptions(List<LatLng> points, List<thirtythreeqkrmjzb_2> opts, int strategy,
            DistanceListener distanceListener);

    /**
     * Takes the nested RouteChangeListener declared below, not the naviapi.RouteChangeListener
     * that RouteEngine uses, so implementers must import the right one.
     */
    void setRouteChangeListener(RouteChangeListener routeChangeListener);

    void zoomToLeftRoute(List<LatLng> points, List<thirtythreeqkrmjzb_2> opts);

    /**
     * Same inputs as the two-argument overload plus an int mode.
     */
    void zoomToLeftRoute(List<LatLng> points, List<thirtythreeqkrmjzb_2> opts, int mode);

    void zoomToNaviRoute();

    void setRouteStateListener(RouteStateListener listener);

    boolean hasRoute();

    void setNavigationEnabled(boolean enable);

    void setTrafficPoints(List<LatLng> points);

    void clearRoute();

    void reset();

    boolean isLocationValid();

    /**
     * Returns a float straight from points and options, with no strategy argument or listener,
     * unlike calculateRouteWithOptions.
     */
    float getRouteDistance(List<LatLng> points, List<thirtythreeqkrmjzb_2> opts);

    void updateDefaultPosition(LatLng position, float bearing);

    /**
     * Member interfaces of an interface are implicitly public and static, so callers name it
     * NavigationController.RouteChangeListener.
     */
    interface RouteChangeListener {
        /**
         * Each callback carries a boolean flag together with a RouteDescriptor.
         */
        void onRecalculate(boolean attached, RouteDescriptor descriptor);
    }

    interface DistanceListener {
        /**
         * The listener passed to calculateRouteWithOptions; onCalc carries a single float
         * distance.
         */
        void onCalc(float distance);
    }
}
