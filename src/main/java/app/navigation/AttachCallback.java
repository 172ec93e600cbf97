package app.navigation;

/** 贴线监听器 */
public interface AttachCallback {
    /** 贴线回调 */
    void onAttachResult(NavigationAttachResult attachResult);
}
