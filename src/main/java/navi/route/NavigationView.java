/*
 * Contract for the map-facing side of navigation, extending NaviBase: attaching to a DidiMap or
 * MapView, drawing and animating the car marker, showing and selecting routes, and camera, zoom
 * and traffic display. RouteData from this package enters through buildRoute, which yields the
 * RouteDescriptor type that showRoutes and selectRoute take. State is reported through queries
 * such as isNavigating, isPaused, isRerouting and isDayMode.
 */
package navi.route;

import app.navigation.AttachCallback;
import naviapi.GpsLocation;
import app.navigation.RouteDescriptor;
import app.navigation.RouteTag;

import com.didi.map.core.point.DoublePoint;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.thirtythreelwwyl_2;
import com.didi.map.outer.model.thirtythreeqkrmjzb_2;

import java.util.List;

public interface NavigationView extends navibase.NaviBase {

    void setCityCode(String cityCode);

    void arriveDestination();

    void setAutoZoom(boolean autoZoom);

    void setNaviListener(navibase.NaviListener naviListener);

    /**
     * Attaching takes a day-time flag along with the map.
     */
    void attachMap(DidiMap didiMap, boolean isDayTime);

    void setRouteListener(AttachCallback routeListener);

    thirtythreelwwyl_2 getCarMarker();

    LatLng getCarPosition();

    int getNaviBarHight();

    void setNaviBarHeight(int height);

    void setPassNames(List<String> names);

    void updateCarPosition(LatLng position, float bearing, int type);

    /**
     * Returns core DoublePoint values rather than LatLng, so callers that need LatLng must convert
     * them.
     */
    List<DoublePoint> getRouteLinePoints();

    boolean isNavigating();

    /**
     * Besides the target position and bearing, takes a point index and an int duration.
     */
    void animateCarTo(LatLng position, int index, int duration, float bearing);

    /**
     * Converts this package's RouteData holder into the RouteDescriptor type that showRoutes and
     * selectRoute accept.
     */
    RouteDescriptor buildRoute(RouteData routeData);

    void onResume();

    /**
     * The selected descriptor is passed separately from the full list of routes.
     */
    void showRoutes(RouteDescriptor selected, List<RouteDescriptor> routes);

    void removeFromMap();

    void set3D(boolean enabled);

    void setCarMarkerBitmap(com.didi.map.outer.model.thirtythreeafxwt_2 bitmap);

    void setMapView(MapView mapView);

    void setMarkerOvelayVisible(boolean visible);

    void setNavigationLineMargin(int left, int right, int top, int bottom);

    void setNavigationLineWidth(int width);

    void setTrafficData(com.didi.navi.outer.json.thirtythreeoasgb_2 trafficData);

    void setTrafficEventData(byte[] data);

    void setUseDefaultRes(boolean useDefault);

    void simulateNavi();

    void startNavi();

    void stopNavi();

    void stopSimulateNavi();

    void setRoutePoints(List<LatLng> points);

    void resetNavi();

    boolean hasLocalData(String cityName);

    boolean isDayMode();

    void setTrafficListener(RouteTag trafficListener);

    void showTip(String message, int duration);

    void setFollowCar(boolean follow);

    boolean isRerouting();

    boolean isLocationValid();

    void bindMapView(MapView mapView);

    void setShowTraffic(boolean show);

    boolean isPaused();

    long getRouteId();

    /**
     * The listener type is nested in DidiMap, so implementers need the DidiMap import.
     */
    void setMapStatusListener(DidiMap.thirtythreegbkewe_2 mapStatusListener);

    void setDestinationName(String name);

    void setOverviewEnabled(boolean enable);

    void setNavigationEnabled(boolean enable);

    boolean isOnRoute(LatLng point);

    void initCamera(DidiMap map, LatLng target, float zoom);

    void setStartPoint(GpsLocation startPoint);

    float getRouteDistance(List<LatLng> points, List<thirtythreeqkrmjzb_2> opts);

    void setTrafficPoints(List<LatLng> points);

    void showOnMap(DidiMap map, boolean showMapMarker);

    void clearRoute();

    void setZoomLevel(int level);

    void setCarMarkerDrawable(com.didi.map.outer.model.thirtythreeafxwt_2 bitmap);

    void setCompassEnabled(boolean enabled);

    void selectRoute(RouteDescriptor descriptor, boolean zoomToFit);

    void recenter();

    void pause();

    void setAutoFollow(boolean follow);

    float getPathLength(List<LatLng> points);

    void refreshRoute();

    void setPadding(int left, int top);

    /**
     * Deprecated here, while NavigationController declares the same signature without the
     * annotation.
     */
    @Deprecated
    void updateDefaultPosition(LatLng position, float bearing);

    void zoomToLeftRoute(List<LatLng> points, List<thirtythreeqkrmjzb_2> opts);

    void zoomToNaviRoute();
}
