/*
 * Extends the imported navigation contract with queries for remaining time and distance by index,
 * way points and matched route info. It also adds route requests: searches with or without a
 * scene, order track queries and searches between two points. Each of these requests takes a
 * thirtythreeoasgb_2 callback, and setRouteCallback can also install such a callback separately.
 * Pushed traffic comes in as raw bytes, and its listener is a PushDataCallback.
 */
package driver.presenter;

import app.navigation.PushDataCallback;

import androidx.annotation.NonNull;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.common.navigation.DiDiNavigationContract;
import com.didi.navi.outer.json.DriverRouteParamReq;

import java.util.List;

/**
 * Start, end, origin and destination are marked NonNull on every search method, and way points are
 * given as DriverRouteParamReq.thirtythreeafxwt_2 entries. Remaining time and distance take an
 * index argument rather than returning a single total.
 */
public interface DriverNavigation extends DiDiNavigationContract.thirtythreeiwwumcca_2 {

    /**
     * 获取剩余时间
     */
    int getRemainingTime(int index);

    /**
     * 获取剩余距离
     */
    int getRemainingDistance(int index);

    /**
     * 获取途经点
     */
    List<LatLng> getWayPoints();

    /**
     * 获取当前匹配路径相关信息
     *
     * @return 匹配路径相关信息
     */
    route.MatchedRouteInfo getMatchedRouteInfo();

    /**
     * 路线规划
     *
     * @param start 起点
     * @param end   终点
     */
    void searchRoute(@NonNull NaviPoi start, @NonNull NaviPoi end, List<DriverRouteParamReq.thirtythreeafxwt_2> wayPoints, com.didi.nav.sdk.common.navigation.thirtythreekztzbgcye_2.thirtythreeoasgb_2 callback);

    /**
     * 路线规划，指定请求来源 scene
     */
    void searchRouteWithScene(@NonNull NaviPoi start, @NonNull NaviPoi end,
                              List<DriverRouteParamReq.thirtythreeafxwt_2> wayPoints,
                              NavigationAdapter.SearchNavigationRouteScene scene, com.didi.nav.sdk.common.navigation.thirtythreekztzbgcye_2.thirtythreeoasgb_2 callback);


    /**
     * 设置算路回调
     */
    void setRouteCallback(com.didi.nav.sdk.common.navigation.thirtythreekztzbgcye_2.thirtythreeoasgb_2 callback);
    /**
     * 轨迹规划
     */
    void queryOrderRoute(long orderId, long tripId, String phoneNum,
                         com.didi.nav.sdk.common.navigation.thirtythreekztzbgcye_2.thirtythreeoasgb_2 callback);

    /**
     * 获取起终点之间的路线规划
     */
    void searchRouteBetween(@NonNull NaviPoi origin, @NonNull NaviPoi destination,
                            com.didi.nav.sdk.common.navigation.thirtythreekztzbgcye_2.thirtythreeoasgb_2 callback);

    /**
     * 传入路书
     *
     * @param routeForPush
     */
    void setTrafficDataForPush(byte[] routeForPush);

    /**
     * 设置推送路况监听
     *
     * @param callback
     */
    void setTrafficForPushListener(PushDataCallback callback);
}
