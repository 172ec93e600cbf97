/*
 * Declares the navigation control contract that an implementation provides on top of
 * base.BaseNavigation. Callers set route options, listeners, the map view and display settings
 * through setters. They start route calculation with calculateRoute or startExtraRoutesearch, run
 * guidance with startNavi or simulateNavi, and read progress through getters. Events come back
 * through the nested callback interfaces handed to the setters, such as NaviCallback through
 * setNaviCallback, LostListener through setLostListener and NavigationStateListener through
 * setNavigationRequestStateCallback. Nested TimeoutConfig carries mutable timeout and retry
 * defaults into setConfig.
 */
package app.navigation;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.core.element.ClickBlockBubbleParam;
import com.didi.map.core.element.StreetViewOfDest;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LatLngBounds;
import com.didi.navi.core.model.DriverYawReason;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.NavHighwayFacility;
import com.didi.navi.core.model.NavLostVoicesInfo;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.core.model.ParallelRoadInfo;
import com.didi.navi.outer.navigation.DynamicRouteListener;
import com.didi.navi.outer.navigation.NaviMissionListener;
import com.didi.navi.outer.navigation.NavigationStateWrapper;
import com.didi.navi.outer.navigation.NavigationTrafficResult;
import com.didi.navi.outer.navigation.TrafficCauseInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import route.MatchedRouteInfo;
import matchresult.MatchedRoute;
import navi.route.RouteSegment;
import naviapi.AttachResult;
import navigation.OverSpeedListener;
import navi.route.RouteEngine;
import navi.route.RouteInfo;

/**
 * 导航控制接口。
 */
public interface NavigationApi extends base.BaseNavigation {

    /**
     * Interface fields are implicitly public static final compile-time constants, so callers
     * inline their values, and changing one means recompiling those callers.
     */
    int SEGMENT_LIMIT = 3;

    int ZOOM_LEVEL_MAX = 5;

    int STATE_RESUME = 1;

    int ROUTE_COUNT_MAX = 7;

    /**
     * The four icon names form day and night pairs, each with a _v2 variant; for example
     * red_green_light.png pairs with red_green_light_night.png.
     */
    String NIGHT_ICON_FILE = "red_green_light_night.png";

    int PADDING_PX = 50;

    int ROUTE_TYPE_ALT = 2;

    int MODE_DAY = 1;

    int ZOOM_STEP = 3;

    int MAX_RETRY = 6;

    int STATE_IDLE = 0;

    int MODE_NONE = 0;

    int ROUTE_TYPE_AVOID = 2;

    int ZOOM_LEVEL_LIMIT = 5;

    int STATE_INIT = 0;

    int ROUTE_MODE_DRIVING = 3;

    int ZOOM_LEVEL_DEFAULT = 5;

    /**
     * NO_VALUE has the same value, -1, as LocationInfo.UNKNOWN_VALUE.
     */
    int NO_VALUE = -1;

    int STATE_STOPPED = 1;

    int SPEED_LIMIT_STEP = 4;

    String DAY_ICON_FILE = "red_green_light.png";

    String DAY_ICON_V2_FILE = "red_green_light_v2.png";

    int ROUTE_PRIORITY_4 = 4;

    String NIGHT_ICON_V2_FILE = "red_green_light_night_v2.png";

    int DETOUR_LIMIT = 6;

    int LOCATION_MODE_2 = 2;

    int MAX_TURN_COUNT = 4;

    int STATE_CALCULATING = 1;

    int STATE_ACTIVE = 1;

    int INTERVAL_SECONDS = 60;

    int ROUTE_TYPE_EXTRA = 7;

    int MODE_DEFAULT = 0;

    /**
     * animateToCarPosition and animateToCarPositionAndLevel differ only by the int level argument.
     */
    void animateToCarPosition();

    void animateToCarPositionAndLevel(int level);

    boolean calculatePassengerRoute(com.didi.navi.outer.json.thirtythreejclari_2 routeParams);

    /**
     * The no-argument overload and calculateRoute(int) both return boolean; the int form adds a
     * request type.
     */
    boolean calculateRoute();

    boolean calculateRoute(int requestType);

    void chooseNewRoute();

    void chooseOldRoute();

    void dynamicRouteChoose();

    void forcePassNext();

    LatLng getCarPosition();

    RouteDescriptor getCurrentRoute();

    MatchedRouteInfo getMatchedRouteInfo();

    String getNGVoiceContent(int voiceType);

    int getNaviBarHight();

    long getNaviDestinationId();

    int getNaviTime();

    int getRecentlyPassedIndex();

    int getRemainTime();

    /**
     * getRemainingDistance and getRemainingTime take an index and return int, unlike the
     * no-argument getRemainTime.
     */
    int getRemainingDistance(int index);

    int getRemainingTime(int index);

    int getRouteABTest();

    LatLngBounds getRouteBounds(List<LatLng> points);

    /**
     * The same downloader type is read here and written by setRouteDownloader and
     * setDefaultRouteDownloader.
     */
    com.didi.navi.outer.json.thirtythreeafxwt_2 getRouteDownloader();

    float getTurnDistancePercent();

    String getVersion();

    void hideCarMarkerInfoWindow();

    boolean isNight();

    void naviMissionDialogDisMiss();

    void naviMissionDialogShow(long missionId);

    void notifyBigShow(boolean show, float scale);

    void onDestroy();

    boolean playMannalVoice();

    void removeNavigationOverlay();

    void resumeCalcuteRouteTaskStatus();

    void sendActionToNG(int action);

    void set3D(boolean enabled);

    void setAccidentDialogState(long id, boolean showing);

    void setAutoChooseNaviRoute(boolean enabled);

    void setAutoSetNaviMode(boolean enabled);

    void setAvoidHighway(boolean avoid);

    void setAvoidToll(boolean avoid);

    void setBusUserPoints(List<LatLng> points);

    void setCarMarkerBitmap(com.didi.map.outer.model.thirtythreeafxwt_2 bitmap);

    void setCarMarkerZIndex(float zIndex);

    /**
     * Takes a TimeoutConfig, whose public fields default to 5000, 5000 and 10 unless the caller
     * changes them before passing it in.
     */
    void setConfig(TimeoutConfig timeoutConfig);

    void setCrossingEnlargePictureEnable(boolean enabled);

    void setCurRouteNameViewSpaceY(float spaceY);

    void setDayNight(boolean dayNight);

    void setDebug(boolean debug);

    void setDefaultRouteDownloader(com.didi.navi.outer.json.thirtythreeafxwt_2 downloader);

    /**
     * setDestinationPosition and setGuidelineDest each take a single LatLng.
     */
    void setDestinationPosition(LatLng latLng);

    void setDidiDriverPhoneNumber(String phoneNumber);

    void setDidiOrder(RouteTag routeTag);

    void setDynamicRouteListener(DynamicRouteListener dynamicRouteListener);

    void setDynamicRouteState(boolean enabled);

    void setElectriEyesPictureEnable(boolean enabled);

    void setElementsInDestBestView(Map<com.didi.map.outer.model.thirtythreeqkrmjzb_2, Integer> elements, boolean enabled);

    void setGetLatestLocationListener(LatestLocationListener latestLocationListener);

    void setGuideInfo(NaviPoi naviPoi, String info);

    void setGuidelineDest(LatLng latLng);

    void setKeDaXunFei(boolean enabled);

    void setLostListener(LostListener lostListener);

    void setMapView(MapView mapView);

    void setMarkerOvelayVisible(boolean visible);

    /**
     * setMaxNaviLevel and setMinNaviLevel each take one int level.
     */
    void setMaxNaviLevel(int level);

    void setMinNaviLevel(int level);

    void setMultipleRoutes(boolean enabled);

    void setNavOverlayVisible(boolean visible);

    void setNaviBarHighAndBom(int high, int bottom);

    /**
     * Registers the NaviCallback implementation. An implementer must supply every method of that
     * interface except onDataEvent, the only one with a default body.
     */
    void setNaviCallback(NaviCallback naviCallback);

    /**
     * The 2D variant takes the same two floats as setNaviFixingProportion.
     */
    void setNaviFixingProportion(float x, float y);

    void setNaviFixingProportion2D(float x, float y);

    void setNaviMissionListener(NaviMissionListener naviMissionListener);

    /**
     * setNaviRoute and getCurrentRoute exchange the same RouteDescriptor type.
     */
    void setNaviRoute(RouteDescriptor routeDescriptor);

    /**
     * setNavigationLineMargin and its 3DOffset form take the same four ints, in left, top, right,
     * bottom order.
     */
    void setNavigationLineMargin(int left, int top, int right, int bottom);

    void setNavigationLineMargin3DOffset(int left, int top, int right, int bottom);

    void setNavigationLineWidth(int width);

    void setNavigationOverlayEnable(boolean enabled);

    /**
     * Registers a NavigationStateListener, whose four methods each receive a NonNull
     * NavigationStateWrapper.
     */
    void setNavigationRequestStateCallback(NavigationStateListener navigationStateListener);

    void setOffRouteEnable(boolean enabled);

    void setOverSpeedListener(OverSpeedListener overSpeedListener);

    boolean setPassPointNavMode(int mode);

    void setRealDayNight(boolean dayNight);

    void setRoadNameMarkerVisible(boolean visible);

    void setRouteDownloader(com.didi.navi.outer.json.thirtythreeafxwt_2 downloader);

    /**
     * Both startExtraRoutesearch overloads also accept a SearchRouteCallback per call.
     */
    void setSearchRouteCallbck(SearchRouteCallback searchRouteCallback);

    void setShortestTimeOrShortestDist(boolean shortestTime);

    void setSimTickCountCallBack(boolean enabled);

    /**
     * Takes a whole LocationInfo rather than a LatLng, so the argument carries provider, speed and
     * other fields besides the coordinates.
     */
    void setStartPosition(LocationInfo locationInfo);

    void setTestData(byte[] data);

    void setTrafficData(com.didi.navi.outer.json.thirtythreeoasgb_2 trafficData);

    /**
     * Takes raw traffic bytes, while setTrafficData takes an object from the json package instead.
     */
    void setTrafficDataForPush(byte[] data);

    void setTrafficDialogState(long id, boolean showing);

    /**
     * Registers a TrafficPushListener, whose onTrafficPush gets a timestamp and a byte array and
     * returns a boolean.
     */
    void setTrafficForPushListener(TrafficPushListener trafficPushListener);

    /**
     * Overload taking a RouteInfo and a RouteEngine; the deprecated overload below passes the ids
     * as separate strings.
     */
    void setTraverId(boolean enabled, RouteInfo routeInfo, RouteEngine routeEngine);

    @Deprecated
    void setTraverId(boolean enabled, String traverId, String orderId, String extra, RouteEngine routeEngine);

    /**
     * Takes a NavigationCallback, a different type from the NaviCallback set through
     * setNaviCallback.
     */
    void setTtsListener(NavigationCallback navigationCallback);

    void setUseDefaultRes(boolean useDefault);

    /**
     * setUserAttachPoints takes LocationInfo entries, while setWayPoints and setBusUserPoints take
     * LatLng.
     */
    void setUserAttachPoints(List<LocationInfo> points);

    void setVehicle(String vehicle);

    void setVoiceAssistantState(int state);

    void setWayPoints(List<LatLng> points);

    void setZoomToRouteAnimEnable(boolean enabled);

    void setmManualFullScreen(boolean manual);

    void showCarMarkerInfoWindow(DidiMap.thirtythreeafxwt_2 infoWindowAdapter);

    void showNaviOverlay(boolean show);

    void simTickCountIncrease();

    boolean simulateNavi();

    /**
     * Both overloads take the origin, the destination, an angle, four route-option flags and a
     * waypoint list; the second adds a request type, as calculateRoute(int) does.
     */
    boolean startExtraRoutesearch(SearchRouteCallback searchRouteCallback, LatLng from, LatLng to, float angle, boolean multiRoute, boolean avoidHighway, boolean avoidToll, boolean shortestTime, List<LatLng> wayPoints);

    boolean startExtraRoutesearch(SearchRouteCallback searchRouteCallback, LatLng from, LatLng to, float angle, boolean multiRoute, boolean avoidHighway, boolean avoidToll, boolean shortestTime, List<LatLng> wayPoints, int requestType);

    /**
     * startNavi and simulateNavi return boolean, while stopNavi and stopSimulateNavi return
     * nothing.
     */
    boolean startNavi();

    void stopCalcuteRouteTask();

    void stopNavi();

    void stopSimulateNavi();

    void zoomToLeftRoute();

    /**
     * Three overloads: one with no argument, one with points and map elements, and one that also
     * takes a margin.
     */
    void zoomToLeftRoute(List<LatLng> points, List<com.didi.map.outer.model.thirtythreeqkrmjzb_2> elements);

    void zoomToLeftRoute(List<LatLng> points, List<com.didi.map.outer.model.thirtythreeqkrmjzb_2> elements, int margin);

    void zoomToLeftRoute2D();

    void zoomToNaviRoute();

    void zoomtoLevel(int level);

    void FullScreen2D(int mode);

    boolean IsMandatoryLocalNav();

    /**
     * Takes two ints, a road type and a source.
     */
    void SwitchToRoadType(int roadType, int source);

    /** 导航过程回调。 */
    interface NaviCallback {
        /**
         * The only method here with a default body, an empty one, so implementers may leave it
         * out; every other method in this interface must be implemented.
         */
        default void onDataEvent(int eventType, NaviData data) {}
        void onStart();
        void onProgress(int percent);
        void onRouteChanged(long routeId, String routeName);
        void onParallelRoad(ParallelRoadInfo info);
        void onRouteUpdate(String routeId, List<RouteDescriptor> routes, int lastIndex);
        void onCurrentRouteChanged(RouteDescriptor route);
        void onVoiceText(String text);
        void onMatchedRoute(MatchedRoute matched);
        void onTimeUpdate(long arrivalTimeMs, int remainingDistance, int totalDistance);
        void onRouteSegment(RouteSegment segment);
        void onTurnIndex(int turnIndex);
        void onSpeedLimit(int limitKmh);
        void onRouteSegments(List<RouteSegment> segments);
        void onLocationUpdate(int accuracy, double latitude, float bearing);
        /**
         * getState and isRunning return values to the caller rather than reporting an event.
         */
        int getState();
        void onReroute();
        void onRoadName(String roadName, String direction);
        void onTimeout(long triggerTimeMs);
        void onTrafficReport(String reportType, boolean isDelay);
        void onDriverYaw(DriverYawReason driverYaw);
        void onRouteOverlay(String overlayName, List<LatLng> points);
        /**
         * The deprecated onLegacyEvent, onLegacyStop and onLegacyData have no default body, so
         * implementations still have to provide them.
         */
        @Deprecated void onLegacyEvent();
        void onBubbleClick(@NonNull ClickBlockBubbleParam param);
        void onCameraEvent(int eventId, int cameraId, long cameraTimeMs);
        void onArrived(NavArrivedEventBackInfo arrivedInfo);
        void onNaviStart();
        /**
         * Receives a route string, an AttachResult and RouteRequestOptions together.
         */
        void onRouteRequest(String encryptedRoute, AttachResult attachResult, RouteRequestOptions options);
        @Deprecated void onLegacyStop();
        void onIntervalUpdate(int isSimulation, long[] intervalTimestamps);
        void onPositionUpdate(LatLng position);
        void onDataResult(String key, NaviData data);
        void onFlagChanged(String flag, boolean value);
        void onTrafficResult(NavigationTrafficResult trafficResult);
        void onStateChanged(int newState);
        /**
         * onExploreCameraEvent and onSegmentsReady both take an ArrayList of
         * NavigationCameraDescriptor.
         */
        void onExploreCameraEvent(ArrayList<NavigationCameraDescriptor> goodEyeResults);
        void onSetDistanceToNextEvent(int distanceToNextAccident);
        void onSetTrafficEvent(List<Long> accidentRouteShort);
        void onRouteGeometry(ArrayList<Integer> rainRouteShort, ArrayList<LatLng> rainRouteDes);
        @Deprecated void onLegacyData(LegacyData routeShortLegacy);
        void onPause();
        void onResume();
        void onGuideReady();
        void onSpeakText(String text);
        void onAlert(String alert);
        void onWarning();
        void onCrossingChanged(boolean crossingMode);
        void onNotice(String notice);
        void onEnabledChanged(boolean naviLightOn);
        void onRouteLocked(boolean locked);
        void onAutoModeChanged(boolean autoPlay);
        void onStopped();
        void onSegmentsReady(String eventType, ArrayList<NavigationCameraDescriptor> segments);
        void onBusyChanged(boolean isRoutePrefer);
        void onIconChanged(String iconName);
        void onLaneChanged(int laneIndex);
        void onArrivedAt(String distanceToDestination, NavArrivedEventBackInfo arrivedType);
        void onCalcEnd();
        void onSoundChanged(boolean muted);
        void onRouteEnd();
        void onTextReady(String text);
        void onTrafficCause(TrafficCauseInfo info);
        void onGuideStop();
        void onHint(String hint);
        void onRefreshDone();
        void onRecalcStart();
        void onSessionEnd();
        void onSpeedInfo(NavSpeedInfo info);
        void onRouteRefresh(RouteSegment startViewOfDest, boolean isGreenSessionEnd);
        void onSessionStart();
        void onStartCalc();
        void onRestart();
        void onMapModeChanged(boolean isLarge);
        void onMarkerAdd(String roadName, Drawable distance, int rightLeftOrStraight);
        void onHighwayFacilities(ArrayList<NavHighwayFacility> enabled);
        void onLaneEnd();
        void onDetour();
        void onNotifyCode(int categoryNum, String categoryName);
        /**
         * Both arguments are Nullable, so implementations must check markerId and drawable before
         * use.
         */
        void onIconShow(@Nullable String markerId, @Nullable Drawable drawable);
        void onPlayEnd();
        void onProgressChanged(int isSwitchRouteConfirm);
        void onLostVoice(NavLostVoicesInfo lostVoicesInfo);
        void onSafeModeChanged(boolean pushXform);
        void onTunnelEnter();
        void onIconUpdate(String markerId, Drawable drawable);
        void onTunnelExit();
        void onFacilityUpdate(ArrayList<NavHighwayFacility> points);
        void onRouteChoose();
        void onTrafficToggle(boolean open);
        void onDisplayToggle(boolean enabled);
        void onStreetView(StreetViewOfDest streetView);
        boolean isRunning();
        void onMessage(String message);
        void onFinish();
        void onTick();
        /**
         * Receives a list of RouteSegment values.
         */
        void onRouteList(List<RouteSegment> eventId);
    }

    /** 导航请求状态监听器。 */
    interface NavigationStateListener {
        void onStarted(@NonNull NavigationStateWrapper state);
        void onStopped(@NonNull NavigationStateWrapper state);
        void onPaused(@NonNull NavigationStateWrapper state);
        void onResumed(@NonNull NavigationStateWrapper state);
    }

    /** 偏航回调。 */
    interface LostListener {
        void onLostStart();
        void onLostEnd();
        void onLostProgress(int state);
        /**
         * onLostSwitch, onLostRecalc and onLostUpdate pass a route list plus an event source
         * string; onLostRecalc also passes hasSameRouteTag.
         */
        void onLostSwitch(ArrayList<RouteDescriptor> result, String eventSource);
        void onLostRecalc(ArrayList<RouteDescriptor> result, String eventSource, boolean hasSameRouteTag);
        void onLostRetry();
        void onLostCancel();
        void onLostUpdate(ArrayList<RouteDescriptor> result, String eventSource);
    }

    /**
     * Plain holder with public mutable fields whose defaults are 5000, 5000 and 10; nothing here
     * bounds them.
     */
    class TimeoutConfig {
        public int connectTimeoutMs = 5000;
        public int readTimeoutMs = 5000;
        public int maxRetries = 10;
    }

    /** 交通数据推送监听器。 */
    interface TrafficPushListener {
        /**
         * Has the same signature shape as PushDataCallback.onPushData: a timestamp and a byte
         * array in, a boolean out.
         */
        boolean onTrafficPush(long timestamp, byte[] data);
    }

    /** 导航器状态源。 */
    interface NaviStatusSource {
        /**
         * Status queries only; no method here takes an argument or returns void.
         */
        int getRouteType();
        int getErrorCode();
        int getRemainingCount();
        boolean isAvailable();
    }

    /** 接收单条路线。 */
    interface RouteReceiver {
        /**
         * Has a single method, so a lambda can implement it.
         */
        void onRoute(RouteDescriptor route);
    }

    /** 附加路线搜索回调。 */
    interface SearchRouteCallback {
        /**
         * onRouteResult delivers an ArrayList of RouteDescriptor with two strings; onSearchStart
         * and onSearchEnd take no arguments.
         */
        void onRouteResult(ArrayList<RouteDescriptor> routes, String source, String extra);
        void onSearchStart();
        void onSearchEnd();
    }
}
