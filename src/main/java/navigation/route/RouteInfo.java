/*
 * Holds one guidance route entry: its source, road and turn descriptors, toll information, and
 * lists of segment, branch, hint, step, lane and sign items, along with fixed Chinese instruction
 * phrases. Fields are set directly or through setSource and setTollType, and setTollType keeps
 * tollText in step with tollType. equals compares the scalar descriptors first, then compares the
 * branches and segments lists position by position, treating each entry as a RoutePoi.
 */
package navigation.route;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

import guide.LaneInfo;
import guide.SignInfo;

public class RouteInfo extends GuideBase {

    public guide.RouteSource source;
    public int status;
    // 路线段
    public ArrayList<RouteNode> segments;
    public ArrayList<guide.GuideItem> hints;
    public ArrayList<guide.GuideItem> steps;
    public ArrayList<LaneInfo> lanes;
    public ArrayList<SignInfo> signs;
    public String note;
    public String text;
    public int distance;
    public int tollType = 0;        // 路桥类型
    public String tollText = "";    // 路桥文本
    public String roadName = ""; //路名
    public String roadType = ""; //路类型
    public String direction = ""; //方向
    public boolean flagged = false;
    public String turnType = ""; //转向类型
    public ArrayList<RouteNode> routes;
    public ArrayList<RouteNode> branches;
    public int sortOrder;

    public static final int guideKindOne = 1;
    public static final int guideKindTwo = 2;
    public static final int guideKindZero = 0;

    /**
     * These are Chinese turn-instruction phrases. The numbers in their names do not follow
     * declaration order, so refer to each one by its name.
     */
    public static final String guidePhrase17 = "靠左"; //靠左
    public static final String guidePhrase24 = "靠右"; //靠右
    public static final String guidePhrase04 = "向左前方行驶"; //向左
    public static final String guidePhrase05 = "向右前方行驶"; //向右
    public static final String guidePhrase12 = "左转"; //左转
    public static final String guidePhrase19 = "右转"; //右转
    public static final String guidePhrase25 = "左转调头"; //左转调头
    public static final String guidePhrase14 = "向左后方行驶"; //向左后方行驶
    public static final String guidePhrase20 = "偏左转"; //偏左转
    public static final String guidePhrase21 = "偏右转"; //偏右转
    public static final String guidePhrase08 = "右后转"; //右后转
    public static final String guidePhrase09 = "左后转"; //左后转
    public static final String guidePhrase22 = "进入左岔路"; //进入左岔路
    public static final String guidePhrase11 = "进入右岔路"; //进入右岔路
    public static final String guidePhrase16 = "进入中间岔路"; //进入中间岔路
    public static final String guidePhrase10 = "直行"; //直行
    public static final String guidePhrase18 = "进入环岛"; //进入环岛
    public static final String guidePhrase02 = "出环岛"; //出环岛
    public static final String guidePhrase23 = "进入主路"; //进入主路
    public static final String guidePhrase13 = "出主路"; //出主路
    public static final String guidePhrase01 = "向右后方行驶"; //向右后方行驶
    public static final String guidePhrase06 = "进入辅路"; //进入辅路
    public static final String guidePhrase15 = "途经点"; //途经点
    public static final String guidePhrase03 = "起点"; //起点
    public static final String guidePhrase07 = "终点"; //终点

    public guide.RouteSource getSource() {
        return source;
    }

    @Override
    public void readFrom(DataInputStream is) throws Exception {
    }

    public void readBranches(DataInputStream is) throws Exception {
    }

    @Override
    public void writeTo(DataOutputStream os) throws Exception {
    }

    @Override
    public boolean equals(Object obj) {
        // Null and non-RouteInfo arguments go to the superclass equals, so the result there
        // depends on GuideBase.
        if (obj == null || !(obj instanceof RouteInfo)) {
            return super.equals(obj);
        }
        RouteInfo info = (RouteInfo) obj;
        // The argument's roadType, roadName, turnType, direction and id must be non-null, since
        // equals is called on them directly. status, note, text, flagged, source and the other
        // lists take no part in the comparison.
        if (info.tollType != this.tollType ||
                info.distance != this.distance ||
                info.type != this.type ||
                !info.roadType.equals(this.roadType) ||
                !info.roadName.equals(this.roadName) ||
                !info.turnType.equals(this.turnType) ||
                !info.direction.equals(this.direction) ||
                !info.id.equals(this.id)) {
            return false;
        }

        // The lists are compared only when both are non-null; if either is null, branches are
        // treated as matching. Each entry must be a RoutePoi or null for the cast to succeed.
        if (info.branches != null && branches != null) {
            if (info.branches.size() != branches.size()) {
                return false;
            }

            for (int i = 0; i < info.branches.size(); ++i) {
                RoutePoi p1 = (RoutePoi) info.branches.get(i);
                RoutePoi p2 = (RoutePoi) branches.get(i);
                // Two null entries at the same index match. A null entry against a non-null one
                // does not match.
                if (p1 == null && p2 == null) {
                    continue;
                } else if (p1 == null || p2 == null) {
                    return false;
                } else if (!p1.name.equals(p2.name)) {
                    return false;
                } else if (!p1.equals(p2)) {
                    return false;
                }
            }
        }

        // Uses the same rules as branches: the lists are compared only when both are non-null,
        // position by position, with each entry cast to RoutePoi.
        if (info.segments != null && segments != null) {
            if (info.segments.size() != segments.size()) {
                return false;
            }

            for (int i = 0; i < info.segments.size(); ++i) {
                RoutePoi p1 = (RoutePoi) info.segments.get(i);
                RoutePoi p2 = (RoutePoi) segments.get(i);
                if (p1 == null && p2 == null) {
                    continue;
                } else if (p1 == null || p2 == null) {
                    return false;
                } else if (!p1.name.equals(p2.name)) {
                    return false;
                } else if (!p1.equals(p2)) {
                    return false;
                }
            }
        }

        // Reaching this point means every scalar matched. Each list pair was either equal or
        // skipped because one side was null.
        return true;
    }

    public void setSource(guide.RouteSource source) {
        this.source = source;
    }

    /**
     * Example: setTollType(2) sets the partial-toll label, while 0, 3 or any value other than 1 or
     * 2 clears tollText to empty. Assigning tollType directly skips this and leaves tollText
     * unchanged.
     */
    public void setTollType(int type) {
        tollType = type;
        if (tollType == 1) {
            // This label says the whole route is tolled.
            tollText = "全路段收费";
        } else if (tollType == 2) {
            // This label says only part of the route is tolled.
            tollText = "部分路段收费";
        } else {
            tollText = "";
        }
    }
}
