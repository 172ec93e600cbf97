/*
 * Simple model pairing a tag code with display text and a priority.
 */
package app.navigation;

/**
 * RouteTag — 路线标签模型
 */
public class RouteTag {

    /** 标签代码 */
    public String tag;

    /** 显示标签文字 */
    public String label;

    /** 优先级 */
    public int priority;

    /**
     * Stores the arguments as given, without null or range checks.
     */
    public RouteTag(String tag, String label, int priority) {
        this.tag = tag;
        this.label = label;
        this.priority = priority;
    }
}
