/*
 * Declares the navigation engine contract with no behaviour of its own: route selection and
 * lookup, location and raw-byte input, voice and TTS control, traffic data, match updates, and
 * lifecycle calls such as startNavi, stopNavi, onDestroy and release. The interface fixes no call
 * order, so any sequencing between the setup setters, startNavi and release belongs to the
 * implementing class.
 */
package navi.route2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.hawiinav.swig.RGTemporaryVoice_t;
import com.didi.hawiinav.swig.RGTemporaryVoiceTypeEnum;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.RouteTagKey;

import data.RouteData;
import drive.DriveListener;
import flag.NaviFlag;
import navi.route.RouteInfo;
import info.RouteMatchInfo;
import match.MatchResult;
import navilistener.NaviEventListener;
import navigation.NavLocation;
import app.navigation.NavigationCallback;
import navibase.NaviListener;
import navigation.OverSpeedListener;
import navigation.RouteListener;
import navigation.RouteQuery;
import app.navigation.RouteTag;
import route.RouteItem;
import traffic.TrafficStatus;
import traffic.TrafficInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Routes are addressed mostly by long route id, but some methods take an int route index instead;
 * both are plain numbers, so passing one where the other is expected still compiles.
 * Most route queries are keyed by a long route id, the same type that getCurrentRouteId and
 * getAllRouteIds return.
 */
public interface NaviEngine {
    /**
     * Sets the current route by long id, while the two setCurrentRoute overloads take a RouteItem
     * or a naviroute.RouteData object instead.
     */
    void setCurrentRouteId(long routeId);

    void setSimMode(boolean simMode);

    /**
     * Returns the same List<Long> type as getAllRouteIds, and the signatures alone do not tell the
     * two apart.
     */
    List<Long> listRouteIds();

    void playTts(int type, String src, int priority);

    void setRouteInfo(RouteInfo routeInfo);

    void setNaviMode(int naviMode);

    /**
     * The element type is a fully qualified class from com.didi.navi.outer.json, and
     * updateRouteFile takes one such object together with a long route id.
     */
    void setRouteFiles(List<com.didi.navi.outer.json.thirtythreekztzbgcye_2> files);

    void updateRouteFile(com.didi.navi.outer.json.thirtythreekztzbgcye_2 routeFile, long routeId);

    /**
     * Exposes a concrete HashMap with Long keys, so callers receive a mutable map type;
     * getMatchResult(long) returns the same MatchResult value type for a single id.
     */
    HashMap<Long, MatchResult> getRouteMap();

    String parseRouteBytes(byte[] data, long routeId);

    /**
     * Route is used without an import, so Java resolves it to a type in package navi.route2, and
     * the same holds for NaviRoute returned by getRoute.
     */
    void applyRouteChange(Route route, boolean switching);

    RouteItem getActiveRoute();

    void setPathIndexes(int[] indexes);

    void setEventListener(NaviEventListener listener);

    void setDriveListener(DriveListener listener);

    void SwitchToRoadType(int type, int extra);

    Route getRouteById(long routeId);

    void arriveDestination();

    /**
     * Takes a long route id and returns an int; methods with an int routeIndex parameter, such as
     * getRemainTrafficInfo and getTurnIndex, take that int form rather than the id.
     */
    int getRouteIndex(long routeId);

    long getMainRouteId();

    void closeCurrentMJO();

    /**
     * Overloaded with setCurrentRoute(naviroute.RouteData, int), so a null literal as the first
     * argument matches both overloads and will not compile without a cast.
     */
    void setCurrentRoute(RouteItem route, int index);

    List<Route> getRouteList();

    void selectRoute(RouteItem route);

    long getCurrentTime();

    List<Long> getAllRouteIds();

    Context getContext();

    RouteItem getCurrentRoute();

    RouteMatchInfo getMatchedRouteInfo();

    String getNGVoiceContent(int type);

    String getNaviContext();

    long getNaviDestinationId();

    NaviFlag getNaviFlag();

    int getRecentlyPassedIndex();

    @Nullable
    TrafficInfo getRemainTrafficInfo(int routeIndex);

    com.didi.navi.outer.json.thirtythreeafxwt_2 getRouteDownloader();

    float getTurnDistancePercent();

    String getVersion();

    boolean isRouteReady();

    /**
     * The two int arrays are supplied by the caller, and because Java passes array references, an
     * implementation can write results into them as well as return an int.
     */
    int queryRouteInfo(long routeId, int flag, int[] outInfo1, int[] outInfo2);

    /**
     * Takes the same NaviListener type as setLocationListener, so either setter accepts the same
     * listener object.
     */
    void setRouteCallback(NaviListener listener);

    RouteQuery.Result getRouteResult(long routeId);

    String getNaviState();

    int getTurnIndex(int routeIndex);

    int getRouteRank(RouteItem routeItem);

    void navPushData(int type, String data);

    /**
     * Takes a byte buffer with an offset, a length and a type code, which is the same parameter
     * shape as pushDataBuffer.
     */
    void pushLocationData(byte[] data, int offset, int length, int dataType);

    void onDestroy();

    void onLocationChanged(NavLocation location, int dataType, String source);

    int getRouteLevel(long routeId);

    boolean playMannalVoice();

    long getRouteDistance(long routeId);

    int getPassedCount(long routeId);

    String getNaviInfo();

    void sendActionToNG(int actionType);

    void setCrossingEnlargePictureEnable(boolean enabled);

    boolean setDayNight(boolean dayMode);

    void setDebug(boolean debug);

    /**
     * setDefaultRouteDownloader, setRouteDownloader and getRouteDownloader all use the same
     * downloader type.
     */
    void setDefaultRouteDownloader(com.didi.navi.outer.json.thirtythreeafxwt_2 downloader);

    void setDidiDriverPhoneNumber(String phone);

    void setDidiOrder(RouteTag tag);

    void setDynamicRouteState(boolean enabled);

    void setElectriEyesPictureEnable(boolean enabled);

    void setKeDaXunFei(boolean enabled);

    void setMp3PkgDirName(String dirName);

    void setNGVoicePlayMode(int mode);

    void setNeedIncreasePlayPriority(boolean needIncreasePriority);

    void setOverSpeedListener(OverSpeedListener listener);

    void setPassPointNavMode(int mode);

    void setRouteDownloader(com.didi.navi.outer.json.thirtythreeafxwt_2 downloader);

    void setSimTickCountCallBack(boolean enabled);

    void setTrafficDialogState(long mainRouteId, boolean state);

    void setTtsListener(NavigationCallback callback);

    void setVoiceAssistantState(int state);

    void simTickCountIncrease();

    void startNavi();

    void stopNavi();

    MatchResult getMatchResult(long routeId);

    @Nullable
    com.didi.hawiinav.core.enlarge.thirtythreekztzbgcye_2.thirtythreeoasgb_2 getEnlargePicture(@NonNull String type,
            boolean isValid);

    /**
     * Has the same parameter list as updateGpsMatch: an int, a double, a LatLng with an int, a
     * second double, another LatLng and an int array.
     */
    void updateMatchPoints(int index, double dist, LatLng p1, int idx1, double offset, LatLng p2, int[] coords);

    int getRouteEventCount(long routeId);

    void setCarEngine(com.didi.hawiinav.core.engine.car.thirtythreervggzgd_2 engine);

    RouteData.Summary getRouteSummary(long routeId);

    String getRouteText(long routeId);

    RGGPSPoint_t getGpsPoint(long routeId);

    void setNaviPath(String path);

    RouteData.Setting getRouteSetting();

    String getRouteDesc(long routeId);

    void release();

    void setOrderMode(boolean orderMode);

    void notifyEvent(int eventType, Object event);

    int getNaviStatus();

    long getCurrentRouteId();

    void setRouteFlags(long routeId, boolean flag1, boolean flag2);

    long getLastRouteId();

    List<RouteData.Segment> getRouteSegments(long routeId);

    List<RouteData.Event> getRouteEvents(long routeId);

    int getRoadClass(int param);

    String getRouteName(long routeId);

    int getRouteStatus(long routeId);

    List<LatLng> getRoutePoints();

    /**
     * Takes four LatLng points in a fixed positional order and returns the Region type nested in
     * the imported data.RouteData.
     */
    RouteData.Region queryRegion(LatLng point1, LatLng point2, LatLng point3, LatLng point4);

    void setResourcePath(String path);

    boolean isNavigating();

    boolean isInitialized();

    RouteData.Info getRouteInfo();

    void setTrafficEvents(long mainRouteId, List<TrafficEventRoutePoint> events);

    String getRouteLabel(long routeId);

    void setSoundEnabled(boolean enabled);

    void resetRouteState();

    boolean isRouteValid(long routeId);

    void setRouteTags(long routeId, List<RouteTagKey> tags);

    RouteData.Setting getCurrentRouteSetting();

    void refreshRoutes();

    void setRouteStatus(int status);

    String getEngineInfo();

    /**
     * Takes the same nested json list type as setRoadInfos.
     */
    void setRouteRoads(List<com.didi.navi.outer.json.thirtythreeoasgb_2.thirtythreeiwwumcca_2> roads);

    int getRouteProgress(long routeId, int index);

    int getRouteDistanceBetween(LatLng from, LatLng to);

    void setRouteLevel(int level);

    boolean trySwitchRoute(RouteItem route, boolean force, int mode);

    void setVoiceEnabled(boolean enabled);

    void clearRouteCache();

    void planRoute();

    /**
     * Has the same parameter shape as updateSegmentMatch: two LatLng points, an int, a double and
     * an int array.
     */
    void updateMatchSegment(LatLng start, LatLng end, int index, double offset, int[] coords);

    String getRouteExtra(long routeId);

    void setTrafficEnabled(boolean enabled);

    void setRouteListener(RouteListener listener);

    void setTrafficPoints(List<TrafficEventRoutePoint> points);

    void setLocationListener(NaviListener listener);

    /**
     * Returns ArrayList rather than List, which ties every implementation to that concrete class.
     */
    ArrayList<TrafficStatus> getTrafficStatusList();

    void setUserId(String userId);

    int getPointIndex(int index, LatLng point);

    RouteItem getPrimaryRoute();

    NaviRoute getRoute(long routeId);

    int getRouteTimeSeconds(long routeId);

    /**
     * The parameter type is written fully qualified as naviroute.RouteData because the simple name
     * RouteData already refers to the imported data.RouteData.
     */
    void setCurrentRoute(naviroute.RouteData routeParam, int flag);

    long getSessionId();

    /**
     * As with queryRouteInfo, the codes and starts arrays come from the caller, and an
     * implementation can write into them alongside the int it returns.
     */
    int queryRouteSections(long routeId, int start, int[] codes, int[] starts);

    navimodel.RouteModel.RouteDetail getRouteDetail(long routeId);

    String getStatusText();

    int getTurnIcon(int type);

    void pushDataBuffer(byte[] data, int offset, int length, int type);

    int getTrafficLightCount(long routeId);

    int getRouteTurnCount(long routeId);

    String getSdkVersion();

    void updateRouteSections(long routeId, int[] segments);

    com.didi.hawiinav.core.enlarge.thirtythreekztzbgcye_2.thirtythreeoasgb_2 loadPkgConfig(String pkgName, boolean isMini);

    void updateGpsMatch(int segmentIndex, double distance, LatLng start, int startIndex, double snappedDistance, LatLng end, int[] extra);

    int getRouteType(long routeId);

    navicore.RouteTypes.RouteBound getRouteBound(long routeId);

    /**
     * Takes the same long id and returns the same RGGPSPoint_t type as getGpsPoint.
     */
    RGGPSPoint_t getRouteGpsPoint(long routeId);

    /**
     * Returns navicore.RouteTypes.RouteSummary, as getTrafficSummary does, whereas
     * getRouteSummary(long) returns the different type RouteData.Summary.
     */
    navicore.RouteTypes.RouteSummary getCurrentRouteInfo();

    String getRouteTag(long routeId);

    void clearRoutes();

    void setMockGps(boolean enabled);

    int getRouteSwitchCount();

    void setRouteCharge(long routeId, boolean charge, boolean toll);

    long getNaviStartTime();

    List<navicore.RouteTypes.MarkerSection> getRouteSections(long routeId);

    List<navicore.RouteTypes.RouteAlternative> getRouteAlternatives(long routeId);

    int getVoiceStatus(int segmentIndex);

    String getRouteTitle(long routeId);

    int getRouteJamScore(long routeId);

    navicore.RouteTypes.RouteSegment computeRouteSegment(LatLng startPoint, LatLng endPoint, LatLng snappedPoint, LatLng previousPoint);

    boolean isNaviRunning();

    navicore.RouteTypes.RouteSnapshot getRouteSnapshot();

    void setAutoRerouteEnabled(boolean enabled);

    /**
     * One of several no-argument reset and teardown calls, along with onDestroy, release,
     * resetRouteState and clearRoutes; the interface defines no order among them.
     */
    void resetEngine();

    boolean isChargeRoute(long routeId);

    navicore.RouteTypes.RouteSummary getTrafficSummary();

    void setVoiceVolume(int volume);

    String getCurrentRoadName();

    void setRoadInfos(List<com.didi.navi.outer.json.thirtythreeoasgb_2.thirtythreeiwwumcca_2> roadInfos);

    int getRouteParam(long routeId, int paramType);

    int getHeadingDiff(LatLng startPoint, LatLng endPoint);

    void setMapLevel(int level);

    void updateSegmentMatch(LatLng segmentStart, LatLng segmentEnd, int segmentIndex, double distance, int[] extra);

    String getRouteRoadName(long routeId);

    void playTemporaryVoice(RGTemporaryVoice_t voice);

    boolean hasTrafficEvent(long routeId, int eventType);

    void setVoiceLanguage(int language);

    /**
     * Takes RGTemporaryVoiceTypeEnum from com.didi.hawiinav.swig, while setNGVoicePlayMode and
     * setVoiceLanguage take plain ints.
     */
    void setTemporaryVoiceType(RGTemporaryVoiceTypeEnum voiceType);
}
