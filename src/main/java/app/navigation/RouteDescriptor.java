/*
 * Describes one route for the navigation layer: identity and summary values, geometry as shape
 * points and segment indexes, segments, traffic and event data, display state and waypoints. Every
 * method is a getter except setOnRouteChangeListener, which registers a RouteChangeListener;
 * several getters are marked nullable and need a check before use.
 */
package app.navigation;

import androidx.annotation.Nullable;

import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.element.ClickBlockBubbleParam;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LineStatus;
import com.didi.navi.outer.navigation.FutureTrafficDescriptor;
import com.didi.navi.outer.navigation.NavigationNodeDescriptor;
import com.didi.navi.outer.navigation.RouteIntersectionInfo;

import java.util.ArrayList;
import java.util.List;

import navi.route.NavigationController.RouteChangeListener;

/**
 * 路线接口。
 */
public interface RouteDescriptor {

    int getSegmentCount();

    long getDurationMillis();

    String getRouteDetail();

    long getCreateTime();

    // ==================== 基础属性 ====================

    int getRouteCode();

    String getRouteName();

    String getRouteTitle();

    long getDistance();

    String getRouteKey();

    int getPriority();

    String getDescription();

    int getTime();

    List<RouteSectionWithName> getSections();

    boolean isAlternative();

    int getLaneCount();

    int getRouteLevel();

    List<String> getRouteLabels();

    String getRouteId();

    int getRouteCount();

    String getRouteSummary();

    int getCongestionLevel();

    LatLng getStartPoint();

    LatLng getEndPoint();

    // ==================== 坐标点 ====================

    /** 原始点索引列表 */
    ArrayList<Integer> getSegmentIndexes();

    /**
     * 获取指定索引处的原始点索引
     * @param pointIndex 点索引
     */
    int getPointIndexAt(int pointIndex);

    /** 完整点序列 */
    ArrayList<LatLng> getShapePoints();

    /** 坐标点 */
    List<LatLng> getRoutePoints();

    // ==================== 段落 ====================

    /** 段落 */
    ArrayList<navi.route.RouteSegment> getSegments();

    /** 全部段落 */
    ArrayList<navi.route.RouteSegment> getAllSegments();

    /**
     * May return null, so check it before iterating the bubble parameters.
     */
    @Nullable
    List<ClickBlockBubbleParam> getBubbleParams();

    // ==================== 事件 ====================

    byte[] getTrafficEvent();

    String getAvoidEventId();

    // ==================== 状态 ====================

    /** 线状态 */
    LineStatus getLineStatus();

    /** 可见状态 */
    boolean isVisible();

    /** 选中状态 */
    boolean isSelected();

    /** 高亮状态 */
    boolean isHighlighted();

    // ==================== 数据源 ====================

    /** 状态来源 */
    NavigationApi.NaviStatusSource getStatusSource();

    /** 指定索引的状态来源 */
    NavigationApi.NaviStatusSource getTrafficDetailAt(int index);

    List<NavigationNodeDescriptor> getWayPoints();

    /**
     * Registers the listener for route changes; this interface declares no method to remove it.
     */
    void setOnRouteChangeListener(RouteChangeListener listener);

    String getRouteTag();

    /**
     * May return null when no future-traffic data is set, so callers must check it.
     */
    @Nullable
    FutureTrafficDescriptor getFutureTraffic();

    byte[] getExtendData();

    String getCachedKey();

    /**
     * May return null; check the result before reading the focused segment.
     */
    @Nullable
    segment.FocusedSegment getFocusedSegment();

    LatLng getCenterPoint();

    LatLng getAnchorPoint();

    List<traffic.TrafficStatus> getTrafficStatus();

    List<RouteIntersectionInfo> getIntersections();
}
