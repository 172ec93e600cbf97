/*
 * Notifies a listener when the route display options change, passing a RouteOptions holder.
 */
package app.navigation;

/**
 * 路线选项变更监听器。
 */
public interface RouteOptionsListener {
    void onOptionsChanged(RouteOptions options);

    /**
     * type takes MODE_NONE, MODE_SINGLE or MODE_MULTI; defaults are mode 0, selectedIndex -1 and
     * progress 0.
     */
    class RouteOptions {
        /** 显示模式：无/单路线/多路线 */
        public int type = 0;

        /** 显示模式取值 */
        public static final int MODE_NONE    = 0;
        public static final int MODE_SINGLE  = 1;
        public static final int MODE_MULTI   = 2;

        /** 当前选中路线索引 */
        public int selectedIndex = -1;

        /** 进度 */
        public float progress = 0f;
    }
}
