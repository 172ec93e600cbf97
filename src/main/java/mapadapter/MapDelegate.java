/*
 * Adapter facade over a map view. Callers register and unregister listeners in add/remove pairs,
 * create elements through add* factories that return SDK model objects, forward host lifecycle
 * events, and move or query the camera. Projection and UI settings come from getProjectionDelegate
 * and getUiSettingsDelegate, which return the sibling Projection and UiSettingsDelegate
 * interfaces. Most calls declare the checked MapNotExistApiException, so callers must catch or
 * declare it; several setters and getters declare nothing and need no try block.
 */
package mapadapter;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.didi.common.map.Map;
import com.didi.common.map.MapView;
import com.didi.common.map.constant.DiDiMapLanguage;
import com.didi.common.map.model.CameraUpdate;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.MarkerGroup;
import com.didi.common.map.model.MaskLayerOptions;
import com.didi.common.map.model.MarkerOptions;
import com.didi.common.map.model.Polygon;
import com.didi.common.map.model.PolygonOptions;
import com.didi.common.map.model.MaskLayer;
import com.didi.common.map.model.Marker;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

import map.marker.MarkerBounds;
import map.marker.MarkerController;

/**
 * MapFeature declares no members, so every method usable on this type is declared here.
 */
public interface MapDelegate extends MapFeature {

    /**
     * The frame and surface callbacks have only a setter, with no matching remove method. Unlike
     * the listener pairs below, they declare no checked exception.
     */
    void setFrameCallback(Map.FrameCallback frameCallback);

    /**
     * Each add method below has a remove counterpart that takes the same listener type, so callers
     * need to keep the reference they added in order to remove it later.
     */
    void addOnMapLoadedCallback(Map.OnMapLoadedCallback callback) throws MapNotExistApiException;


    void removeOnMapLoadedCallback(Map.OnMapLoadedCallback callback) throws MapNotExistApiException;


    void setSurfaceChangeListener(Map.OnSurfaceChangeListener listener);


    void addOnMapClickListener(Map.OnMapClickListener listener) throws MapNotExistApiException;


    void removeOnMapClickListener(Map.OnMapClickListener listener) throws MapNotExistApiException;


    void addOnMapLongClickListener(Map.OnMapLongClickListener listener) throws MapNotExistApiException;


    void removeOnMapLongClickListener(Map.OnMapLongClickListener listener) throws MapNotExistApiException;


    void addOnMapDoubleClickListener(Map.OnMapDoubleClickListener listener) throws MapNotExistApiException;


    void removeOnMapDoubleClickListener(Map.OnMapDoubleClickListener listener) throws MapNotExistApiException;


    void addOnMapGestureListener(Map.OnMapGestureListener listener) throws MapNotExistApiException;


    void removeOnMapGestureListener(Map.OnMapGestureListener listener) throws MapNotExistApiException;


    void addOnMapAllGestureListener(Map.OnMapAllGestureListener listener) throws MapNotExistApiException;


    void removeOnMapAllGestureListener(Map.OnMapAllGestureListener listener) throws MapNotExistApiException;


    void setMapElementClickListener(Map.OnMapElementClickListener listener);

    /**
     * Each element factory takes an SDK options object and returns the SDK model object for the
     * new element.
     */
    com.didi.common.map.model.BezierCurveOverlay addBezierCurve(com.didi.common.map.model.BezierCurveOptions bezierCurveOptions) throws MapNotExistApiException;


    /**
     * Takes the same MaskLayerOptions type that MaskLayerDelegate.setTimeline accepts.
     */
    MaskLayer addMaskLayer(MaskLayerOptions timeline) throws MapNotExistApiException;


    Marker addMarker(MarkerOptions markerOptions) throws MapNotExistApiException;

    /**
     * Overload that takes a MarkerContainer as well as the options; the form above takes the
     * options alone.
     */
    Marker addMarker(
            MarkerContainer custom,
            MarkerOptions markerOptions)
            throws MapNotExistApiException;

    com.didi.common.map.model.TileOverlay addBitmapTileOverlay(com.didi.common.map.model.TileOverlayOptions tileOverlayOptions) throws MapNotExistApiException;

    com.didi.common.map.model.Circle addCircle(
            com.didi.common.map.model.CircleOptions options)
            throws MapNotExistApiException;

    com.didi.common.map.model.LocationCircle addLocationCircle(
            com.didi.common.map.model.CircleOptions options)
            throws MapNotExistApiException;


    /**
     * Takes MarkerBounds and returns a MarkerController. Unlike the element factories around it,
     * it declares no checked exception.
     */
    MarkerController addCollisionGroup(MarkerBounds markerBounds);


    com.didi.common.map.model.HeatOverlay addHeatOverlay(com.didi.common.map.model.HeatOverlayOptions options) throws MapNotExistApiException;

    com.didi.common.map.model.Line addLine(com.didi.common.map.model.LineOptions options) throws MapNotExistApiException;


    Polygon addPolygon(PolygonOptions options) throws MapNotExistApiException;


    /**
     * The polygon click listener pair declares no checked exception, unlike the other map listener
     * pairs.
     */
    void removeOnPolygonClickListener(Map.OnPolygonClickListener listener);


    void addOnPolygonClickListener(Map.OnPolygonClickListener listener);


    /**
     * Removal takes the adapter's MapElement type, not the SDK model objects that the add*
     * factories return.
     */
    void remove(MapElement overlay);

    MarkerGroup addMarkerGroup() throws MapNotExistApiException;


    void clear() throws MapNotExistApiException;


    /**
     * Separate from the onDestroy lifecycle call below, and unlike it, declares no checked
     * exception.
     */
    void destroy();


    double getMinZoomLevel() throws MapNotExistApiException;


    double getMaxZoomLevel() throws MapNotExistApiException;


    /**
     * onCreate through onSaveInstanceState carry the names of Android lifecycle callbacks, and
     * onCreate and onSaveInstanceState take a Bundle as their Android counterparts do, so a host
     * can forward each of its own callbacks to the matching method.
     */
    void onCreate(Bundle savedInstanceState) throws MapNotExistApiException;


    void onStart() throws MapNotExistApiException;


    void onResume() throws MapNotExistApiException;


    void onPause() throws MapNotExistApiException;


    void onStop() throws MapNotExistApiException;


    void onDestroy() throws MapNotExistApiException;


    void onLowMemory() throws MapNotExistApiException;


    void onSaveInstanceState(Bundle outState) throws MapNotExistApiException;


    /**
     * Returns the Android View to place in a layout, whereas getRealMapView below returns an
     * untyped Object.
     */
    View getView() throws MapNotExistApiException;

    /**
     * moveCamera and the three animateCamera variants all take a CameraUpdate. The variants add
     * first a completion callback and then an int duration as well.
     */
    void moveCamera(CameraUpdate update) throws MapNotExistApiException;


    void animateCamera(CameraUpdate update) throws MapNotExistApiException;


    void animateCameraWithCallback(CameraUpdate update, Map.CameraAnimationCallback callback) throws MapNotExistApiException;


    void animateCameraWithDurationAndCallback(CameraUpdate update, int duration, Map.CameraAnimationCallback callback)
            throws MapNotExistApiException;

    void addOnScrollListener(Map.OnScrollListener listener) throws MapNotExistApiException;

    void removeOnScrollListener(Map.OnScrollListener listener) throws MapNotExistApiException;


    void addOnZoomChangeListener(Map.OnZoomChangeListener listener) throws MapNotExistApiException;


    void removeOnZoomChangeListener(Map.OnZoomChangeListener listener) throws MapNotExistApiException;

    void addOnCameraChangeListener(Map.OnCameraChangeListener listener) throws MapNotExistApiException;


    void removeOnCameraChangeListener(Map.OnCameraChangeListener listener) throws MapNotExistApiException;


    void addOnFlingListener(Map.OnFlingListener listener) throws MapNotExistApiException;


    void removeOnFlingListener(Map.OnFlingListener listener) throws MapNotExistApiException;

    Projection getProjectionDelegate() throws MapNotExistApiException;


    /**
     * Delivers the map through MapView.OnMapReadyCallback instead of returning it, and declares no
     * checked exception.
     */
    void getMapAsync(MapView.OnMapReadyCallback mapCallback);


    com.didi.common.map.model.CameraPosition getCameraPosition() throws MapNotExistApiException;


    void setMapTheme(int index);

    boolean setIsInternationalWMS(boolean isInternationalWMS);

    void setShowTrafficEvent(boolean show);


    /**
     * Padding is given as left, top, right, bottom, the same order that calculateZoomToSpanLevel
     * uses for its padding arguments.
     */
    void setPadding(int left, int top, int right, int bottom) throws MapNotExistApiException;


    /**
     * Returns the underlying map view as Object, so callers must cast it to a concrete type they
     * know.
     */
    Object getRealMapView();


    void setContentDescription(String contentDescription) throws MapNotExistApiException;


    boolean setIndoorEnabled(boolean enabled) throws MapNotExistApiException;


    void setRotateAngle(float angle);


    /**
     * This overload takes an explicit needAnimation flag; the next one takes only the x and y
     * floats.
     */
    void setCameraCenter(float x, float y, boolean needAnimation);


    void setCameraCenter(float x, float y);


    void setUserPhoneNum(String userPhoneNum);


    boolean isIndoorEnabled() throws MapNotExistApiException;


    void setVioParkingRegionData(byte[] data, int length);

    void setZOrderMediaOverlay(boolean onTop) throws MapNotExistApiException;


    void setShowFakeTrafficEvent(boolean showFakeEvent);


    void setLineColorTexture(int isLineHasTexture) throws MapNotExistApiException;


    void setPoiHidden(int poiType, LatLng point, boolean isHidden);


    void setInfoWindowStillVisible(boolean stillVisible);


    void setInfoWindowUnique(boolean infoWindowUnique);


    void setAboardPointJson(String routerDate);


    void setLanguage(DiDiMapLanguage languageId) throws MapNotExistApiException;


    void setZOrderOnTop(boolean isOnTop) throws MapNotExistApiException;


    String getRouterEventId();


    LatLng getReportCarPosition();


    void setMapElementsRect(Rect[] rects);


    /**
     * Four overloads share this name. The two float-returning forms take southwest and northeast
     * corners, and this longer one also takes padding and a center. The two forms below take
     * element and point lists and return a whole CameraPosition.
     */
    float calculateZoomToSpanLevel(int paddingLeft, int paddingTop, int paddingRight,
                                   int paddingBottom, LatLng center, LatLng southwest, LatLng northeast) throws MapNotExistApiException;


    float calculateZoomToSpanLevel(LatLng southwest, LatLng northeast) throws MapNotExistApiException;


    com.didi.common.map.model.CameraPosition calculateZoomToSpanLevel(List<MapElement> overlays,
                                                                             List<LatLng> latLngs, int paddingLeft, int paddingTop,
                                                                             int paddingRight,
                                                                             int paddingBottom);


    /**
     * Same as the previous overload with an extra gpsMapCenter LatLng appended. Neither list-based
     * form declares a checked exception.
     */
    com.didi.common.map.model.CameraPosition calculateZoomToSpanLevel(List<MapElement> overlays,
                                                                             List<LatLng> latLngs, int paddingLeft, int paddingTop,
                                                                             int paddingRight,
                                                                             int paddingBottom, LatLng gpsMapCenter);


    void setTrafficIconPosition(int lightNum, String linkID, LatLng point);


    void clearRealTrafficIcon();


    void clearRouteNameSegments();

    void setScaleCenter(float latitude, float longitude);


    void setTrafficEnabled(boolean enabled) throws MapNotExistApiException;


    boolean isTrafficEnabled() throws MapNotExistApiException;


    void setMapType(int type) throws MapNotExistApiException;


    DiDiMapLanguage getLanguage() throws MapNotExistApiException;


    void setMyLocationEnabled(boolean enabled) throws MapNotExistApiException;


    boolean isMyLocationEnabled() throws MapNotExistApiException;


    Location getMyLocation() throws MapNotExistApiException;


    int getMapType() throws MapNotExistApiException;


    void setBuildingsEnabled(boolean isBuildingsEnabled) throws MapNotExistApiException;


    boolean isBuildingsEnabled() throws MapNotExistApiException;


    void setZoomInTapCenterSwitch(boolean enable);


    void setZoomOutTapCenterSwitch(boolean enable);

    UiSettingsDelegate getUiSettingsDelegate() throws MapNotExistApiException;


    void stopAnimation() throws MapNotExistApiException;


    void setMapCenterAndScale(float offsetX, float offsetY, float scaleValue);


    /**
     * Delivers the snapshot through Map.SnapshotReadyCallback using the requested Bitmap.Config,
     * rather than returning a bitmap.
     */
    void captureMapView(Map.SnapshotReadyCallback snapshotReadyCallback, Bitmap.Config config) throws MapNotExistApiException;


    /**
     * Skew angle and maximum skew each have a setter and a matching getter, and none of these four
     * methods declares a checked exception.
     */
    void setSkewAngle(float angle);


    void setMaxSkew(float angle);

    float getSkewAngle();

    float getMaxSkew();

}
