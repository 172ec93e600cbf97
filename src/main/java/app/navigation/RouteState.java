/*
 * Mutable record of route state passed to NavigationCallback.onStateUpdate; every field is public
 * and unvalidated, so unset fields keep Java defaults.
 */
package app.navigation;

/**
 * RouteState — 路线状态数据。
 */
public class RouteState {

    public long stateTime;
    public String name;
    public String describe;
    public int groupId;
    public int segmentOffset;
    public byte[] payload;
    public int originalPrePointIndex;
    public int weight;
    public String routeId;
    public int anchorCenter;
    public int extraCode;
    public int preProcessTime;
    public long distance;
    public int subIndex;
    public long updateTime;
    public boolean valid;
}
