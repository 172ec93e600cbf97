package app.navigation;

/** 导航摄像头切换回调 */
public interface ToggleCallback {
    /** 切换回调 */
    void onToggle(boolean eventFlagChanged);
}
