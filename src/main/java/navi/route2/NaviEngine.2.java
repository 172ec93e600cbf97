package navi.route2;

import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.hawiinav.swig.RGTemporaryVoiceTypeEnum;
import com.didi.hawiinav.swig.RGTemporaryVoice_t;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.RouteTagKey;

import java.util.List;

/**
 * Most route queries are keyed by a long route id, the same type that getCurrentRouteId and
 * getAllRouteIds return.
 */
public interface NaviEngine {
    NaviRoute getRoute(long routeId);

    int getRouteTimeSeconds(long routeId);

    long getCurrentRouteId();

    void closeCurrentMJO();

    void setCurrentRoute(naviroute.RouteData routeParam, int flag);

    List<NaviRoute> getRouteList();

    long getSessionId();

    List<Long> getAllRouteIds();

    match.MatchedRouteInfo getMatchedRouteInfo();

    String getNGVoiceContent(int type);

    traffic.RemainTrafficInfo getRemainTrafficInfo(int offset);

    float getTurnDistancePercent();

    /**
     * The int arrays codes and starts are supplied by the caller, so the caller chooses their
     * size.
     */
    int queryRouteSections(long routeId, int start, int[] codes, int[] starts);

    navimodel.RouteModel.RouteDetail getRouteDetail(long routeId);

    String getStatusText();

    int getTurnIcon(int type);

    void navPushData(int type, String payload);

    void pushDataBuffer(byte[] data, int offset, int length, int type);

    int getTrafficLightCount(long routeId);

    boolean playMannalVoice();

    long getRouteDistance(long routeId);

    int getRouteTurnCount(long routeId);

    String getSdkVersion();

    void sendActionToNG(int action);

    boolean setDayNight(boolean isNight);

    void setDynamicRouteState(boolean enable);

    void setMp3PkgDirName(String dir);

    void setNGVoicePlayMode(int mode);

    void setSimTickCountCallBack(boolean enable);

    void setTrafficDialogState(long routeId, boolean enable);

    void setVoiceAssistantState(int state);

    void simTickCountIncrease();

    void updateRouteSections(long routeId, int[] segments);

    /**
     * The return type is an enlarge-package config type; isMini is passed through with the package
     * name.
     */
    com.didi.hawiinav.core.enlarge.thirtythreekztzbgcye_2.thirtythreeoasgb_2 loadPkgConfig(String pkgName, boolean isMini);

    /**
     * The LatLng endpoints are passed together with an int array of extra values, as in
     * updateSegmentMatch.
     */
    void updateGpsMatch(int segmentIndex, double distance, LatLng start, int startIndex, double snappedDistance, LatLng end, int[] extra);

    int getRouteType(long routeId);

    navicore.RouteTypes.RouteBound getRouteBound(long routeId);

    String getRouteName(long routeId);

    RGGPSPoint_t getRouteGpsPoint(long routeId);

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

    List<LatLng> getRoutePoints();

    navicore.RouteTypes.RouteSegment computeRouteSegment(LatLng startPoint, LatLng endPoint, LatLng snappedPoint, LatLng previousPoint);

    boolean isNaviRunning();

    boolean isRouteReady();

    navicore.RouteTypes.RouteSnapshot getRouteSnapshot();

    void setTrafficEvents(long routeId, List<TrafficEventRoutePoint> events);

    String getRouteLabel(long routeId);

    void setAutoRerouteEnabled(boolean enabled);

    void resetEngine();

    boolean isChargeRoute(long routeId);

    void setRouteTags(long routeId, List<RouteTagKey> tags);

    navicore.RouteTypes.RouteSummary getTrafficSummary();

    void setVoiceVolume(int volume);

    String getCurrentRoadName();

    void setRoadInfos(List<com.didi.navi.outer.json.thirtythreeoasgb_2.thirtythreeiwwumcca_2> roadInfos);

    int getRouteParam(long routeId, int paramType);

    int getHeadingDiff(LatLng startPoint, LatLng endPoint);

    void setMapLevel(int level);

    void updateSegmentMatch(LatLng segmentStart, LatLng segmentEnd, int segmentIndex, double distance, int[] extra);

    String getRouteRoadName(long routeId);

    void setTrafficEnabled(boolean enabled);

    void playTemporaryVoice(RGTemporaryVoice_t voice);

    boolean hasTrafficEvent(long routeId, int eventType);

    void setNaviMode(int mode);

    void setVoiceLanguage(int language);

    void setTemporaryVoiceType(RGTemporaryVoiceTypeEnum voiceType);
}
