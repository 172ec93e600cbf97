/*
 * Plain data holder for one snapping result: the raw location fix, the point snapped onto the
 * route, whether snapping succeeded, plus route index and motion metadata. Every field is public
 * and mutable with no constructor or validation, so producers fill fields directly and unset ones
 * keep Java defaults such as null, 0 and false; AttachCallback delivers instances to listeners.
 */
package app.navigation;

import com.didi.map.outer.model.LatLng;

/**
 * 导航贴线结果封装类。
 * 包含原始位置 + 贴线后的点 + 贴线方向 + 元数据
 */
public class NavigationAttachResult {

    // --- 原始定位 ---
    /** 原始定位点 */
    public LatLng originPoint;

    /** 贴线后的点 */
    public LatLng attachedPoint;

    // --- 贴线元数据 ---
    /** 是否贴线成功 */
    public boolean isValidAttach;

    /** 道路段落编号 */
    public int segmentIndex;

    /** 道路偏移量 */
    public double shapeOffset;

    /** 路线原始点索引 */
    public int originalPrePointIndex;

    /** 前驱点索引 */
    public int prePointIndex;

    /** 定位方向 */
    public float direction;

    /** 当前速度 */
    public float velocity;

    /** 本地时间戳 */
    public long localTime;

    /** 定位精度 */
    public float locationAccuracy;

    /** 预处理时间 */
    public long preProcessTime;

    /** 时间戳 */
    public long timeStamp;

    /** 定位点 */
    public LatLng location;

    @Override
    public String toString() {
        // Builds a one-line debug string covering every field, with null LatLng values printed as
        // null; the key printed for originalPrePointIndex is orignalPrePointIndex, so log searches
        // must use that exact text.
        return "NavigationAttachResult{" +
               "isValidAttach=" + isValidAttach +
               ", location=" + location +
               ", attached=" + attachedPoint +
               ", originPoint=" + originPoint +
               ", segmentIndex=" + segmentIndex +
               ", shapeOffset=" + shapeOffset +
               ", prePointIndex=" + prePointIndex +
               ", orignalPrePointIndex=" + originalPrePointIndex +
               ", direction=" + direction +
               ", velocity=" + velocity +
               ", localTime=" + localTime +
               ", preProcessTime=" + preProcessTime +
               ", locationAccuracy=" + locationAccuracy +
               ", timeStamp=" + timeStamp +
               '}';
    }
}
