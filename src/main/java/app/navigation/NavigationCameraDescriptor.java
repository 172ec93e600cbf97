/*
 * Mutable model of one road camera (electronic eye) on a route, holding type, position, speed,
 * display and state fields plus predicates over them. equals and hashCode use only eyeType, speed,
 * weight and mapPoint, so descriptors that differ only in index, distance or state compare equal
 * and share a hash-set slot. The completed flag latches: refreshCompleted sets it once state
 * equals STATE_ACTIVE and never clears it.
 */
package app.navigation;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.LatLng;

/**
 * 导航摄像头数据描述模型。
 */
public class NavigationCameraDescriptor {

    // --- 电子眼类型常量 ---
    public static final int EYE_TYPE_RANGE_START = 500;
    public static final int EYE_TYPE_SPECIAL     = 502;
    public static final int EYE_TYPE_MIDDLE      = 501;

    // --- 通用flag ---
    public static final int FLAG_ON  = 1;
    public static final int FLAG_OFF = 0;

    // --- 电子眼状态 ---
    public static final int STATE_IDLE     = 0;
    /**
     * STATE_ACTIVE and STATE_STARTED share the value 1, and STATE_PAUSED and STATE_WAITING share
     * 2, so a stored state cannot tell either pair apart.
     */
    public static final int STATE_ACTIVE   = 1;
    public static final int STATE_STARTED  = 1;
    public static final int STATE_PAUSED   = 2;
    public static final int STATE_WAITING  = 2;
    public static final int STATE_FINISHED = 3;
    public static final int STATE_ENDED    = 4;

    // --- 公开字段 ---
    /** 索引 */
    public int index;
    /** 电子眼类型 */
    public int eyeType;
    /** 距离 */
    public int distance = -1;
    /** 速度 */
    public int speed;
    /** 地图点坐标 */
    @NonNull
    public LatLng mapPoint;
    /** 文件名 */
    public String fileName = "";
    /** 权重 */
    public int weight;
    /** 是否锚定中心 */
    public boolean anchorCenter;
    /** 图标名 */
    public String iconName = "";
    /** 组ID */
    public int groupId;
    /** 模式 */
    public int mode;
    /** 气泡类型 */
    public int bubbleType;
    /** 标签 */
    public String label = "";
    /** 方向 */
    public int direction;
    /** 当前方向 */
    public int curDirection;
    /** 启用标志 */
    public boolean enabled = false;
    /** 高亮标志 */
    public boolean highlighted = false;
    /** 完成标志 */
    public boolean completed = false;
    /** 等待标志 */
    public boolean pending = false;
    /** 状态 */
    public int state = 0;
    /** 描述 */
    public String describe;
    /** 关联的摄像头描述 */
    public NavigationCameraDescriptor fallbackDescriptor;

    // --- 方法 ---

    public boolean isNightEyeType() {
        // Types 19 through 23 inclusive match; these bounds are literals, not the type constants
        // declared above.
        return this.eyeType >= 19 && this.eyeType <= 23;
    }

    public boolean refreshCompleted() {
        // Once true, completed stays true: state 1 sets it, and a later change to state 3 still
        // returns true.
        this.completed = this.completed || this.state == STATE_ACTIVE;
        return this.completed;
    }

    public boolean isSpecialEyeType() {
        return EYE_TYPE_SPECIAL == this.eyeType;
    }

    public boolean isReservedEyeType() {
        // True for 500, 501 and 502, so the special type 502 also counts here.
        return EYE_TYPE_RANGE_START <= this.eyeType && this.eyeType <= EYE_TYPE_SPECIAL;
    }

    public boolean isActiveState() {
        // True for states 2, 3 and 4; state 0 and state 1 (STATE_ACTIVE) return false.
        return this.state == STATE_PAUSED || this.state == STATE_FINISHED || this.state == STATE_ENDED;
    }

    /**
     * 判断两个摄像头描述是否相等。
     * 比较字段：eyeType, speed, mapPoint, weight
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavigationCameraDescriptor)) return false;

        // If either mapPoint is null the result is false even when every other compared field
        // matches; only the identity check above returns true then.
        NavigationCameraDescriptor that = (NavigationCameraDescriptor) o;

        if (that == null) return false;

        // 检查 mapPoint 是否为 null
        if (mapPoint == null || that.mapPoint == null) return false;

        // 比较字段
        return eyeType == that.eyeType
            && speed == that.speed
            && weight == that.weight
            && mapPoint.equals(that.mapPoint);
    }

    @Override
    public int hashCode() {
        // Mixes exactly the fields equals compares, with multiplier 31, so equal descriptors
        // always hash alike; a null mapPoint adds 0.
        int result = eyeType;
        result = 31 * result + speed;
        result = 31 * result + weight;
        result = 31 * result + (mapPoint != null ? mapPoint.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only some fields; state, the four flags, mode, label, iconName and
        // fallbackDescriptor are left out.
        return "NavigationCameraDescriptor{" +
               "index=" + index +
               ", distance=" + distance +
               ", eyeType=" + eyeType +
               ", speed=" + speed +
               ", mapPoint=" + mapPoint +
               ", weight=" + weight +
               ", anchorCenter=" + anchorCenter +
               ", fileName='" + fileName + '\'' +
               ", groupId=" + groupId +
               ", bubbleType=" + bubbleType +
               ", direction=" + direction +
               ", curDirection=" + curDirection +
               ", describe='" + describe + '\'' +
               '}';
    }
}
