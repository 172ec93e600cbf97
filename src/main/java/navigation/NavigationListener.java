/*
 * Callback contract between the navigation core and its host. The host supplies route indexes and
 * byte transport through transformData and sendData. It receives lifecycle events from start,
 * through reroute and route change, to finish or stop. It also gets running updates such as
 * location, traffic, speed, alerts and error codes.
 */
package navigation;

import com.didi.hawaii.basic.DisPlayType;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.outer.map.DidiMapExt;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.outer.navigation.NaviMissionListener;

import alert.NaviAlertInfo;
import app.navigation.RouteChangeInfo;
import app.navigation.RouteSchemeInfo;
import app.park.NoParkEvent;
import status.StatusInfo;

import java.util.ArrayList;

public interface NavigationListener {
    int[] getRouteIndexes();

    void onIndexChanged(int index);

    void onProgressChanged(int process);

    void onStop();

    void onReroute();

    /**
     * Takes and returns raw bytes so the host can rewrite a payload; this interface sets no rule
     * for null or empty arrays.
     */
    byte[] transformData(byte[] data);

    /**
     * 发送数据
     */
    boolean sendData(String address, byte[] parentXMLCode, int timeout, boolean openGzip);

    /**
     * 到达
     */
    void onFinish();


    /**
     * 路线变化
     *
     */
    void onRouteChanged(RouteSchemeInfo schemInfo, RouteChangeInfo routeChangeInfo, boolean mergeShape);

    void onLocationUpdate(RouteSchemeInfo info);

    void onTrafficInfoUpdate(ArrayList<DidiMapExt.MJOLinkInfo> mjoLinkInfoList);

    void onNaviAlert(int type, NaviAlertInfo data);

    void onNavStart();

    /**
     * status is limited by the DisPlayType.StatusType annotation to that constant set, which lint
     * tools check at call sites.
     */
    void onStatusChanged(StatusInfo schemInfo, @DisPlayType.StatusType int status);

    void onMissionUpdate(NaviMissionListener.thirtythreeiwwumcca_2 missionInfo);

    void onSpeedUpdate(NavSpeedInfo speedInfo);

    /**
     * The final modifier on an interface parameter does not bind implementations.
     */
    void onTrafficEvent(final TrafficEventRoutePoint routePoint);

    //无停车点
    void onNoParkEvent(NoParkEvent noParkEvent);

    void onErrorCode(int code);

    void onMuteChanged(boolean isMute);
}
