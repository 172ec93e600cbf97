/*
 * Declares a controller for several routes at once: it lists route IDs, selects a route when a map
 * line is tapped, and notifies one registered callback.
 */
package app.navigation;

import java.util.List;

/**
 * 多路线管理控制器接口。
 */
public interface MultiRouteController {
    /** 获取所有路线ID列表 */
    List<Long> getAllRouteIds();

    /** 点击地图线条选择路线 */
    void clickMapLine(long routeId, int lineIndex);

    /** 设置路线变更回调 */
    void setOnMultiRouteCallback(MultiRouteCallback callback);

    interface MultiRouteCallback {
        /** 路线变更时触发 */
        void onRoutesChanged();
    }
}
