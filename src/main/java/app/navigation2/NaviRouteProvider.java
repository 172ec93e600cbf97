/*
 * Declares how to request a navigation route, its full-route distance (delivered through a
 * listener) and the TTS broadcast text, with RouteRequest carrying order, endpoint and city data.
 */
package app.navigation2;

import com.didi.common.map.model.LatLng;
import com.didi.map.sdk.sharetrack.entity.OrderInfo;

/**
 * 获取导航轨迹、全路线距离及TTS播报数据的接口
 */
public interface NaviRouteProvider {

    /**
     * 请求导航轨迹
     */
    void reqestNaviRoute(RouteRequest routeRequest);

    /**
     * 获取导航全路线距离
     */
    void requestNaviRouteDistance(RouteRequest routeRequest, app.navigation.RouteDistanceListener callback) ;

    /**
     * 获取导航的TTS播报数据
     */
    String getNavigationTTS();

    /**
     * Mutable holder with public fields passed to both request methods; nothing here validates or
     * defaults them.
     */
    class RouteRequest {
        public String orderId;
        public LatLng origin; // 出发位置
        public LatLng destination; // 目标点位置
        public long timestamp; // 出发时机
        public int orderStatus; //订单状态
        public String originName;//起点名称
        public String destinationName;//终点名称
        public String cityCode;
        public OrderInfo orderInfo;
    }
}
