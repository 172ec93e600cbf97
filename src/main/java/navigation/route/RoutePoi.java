/*
 * Represents a named route point with an address and optional coordinates, stored as a RouteNode
 * in route lists. The copy constructor and copy() each build a new point with its own LatLng
 * instead of sharing the source's. equals compares name, address and location, and isNear checks
 * the distance between two coordinates against a threshold.
 */
package navigation.route;

import com.didi.map.outer.model.LatLng;

public class RoutePoi extends model.BaseEntity implements RouteNode {
    public LatLng location;
    public String uid = "";
    public String name = "";
    public String address = "";

    public static final int DEFAULT_TYPE = 0;

    public RoutePoi() {
    }

    /**
     * Copies id but not uid. A null location stays null, as in copy().
     */
    public RoutePoi(RoutePoi p) {
        name = p.name;
        address = p.address;
        location = p.location != null ? new LatLng(p.location) : null;
        id = p.id;
    }

    //返回线路点的拷贝信息
    public RoutePoi copy() {
        RoutePoi poi = new RoutePoi();
        // copy() carries uid but not id, the reverse of the copy constructor.
        poi.uid = uid;
        poi.name = name;
        poi.address = address;
        if (location != null) {
            poi.location = new LatLng(location);
        }
        return poi;
    }

    //判断两者距离间距是否在指定范围
    public boolean isNear(RoutePoi p, int thresh) {
        // Returns false whenever either point has no location, whatever the threshold. The
        // comparison is inclusive, so a distance equal to thresh counts as near.
        if (location != null && p.location != null) {
            if (geo.GeoUtils.distanceBetween(location, p.location) <= thresh) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RoutePoi) {
            RoutePoi info = (RoutePoi) obj;

            // uid and id are ignored, so points made by different copy paths can still compare
            // equal.
            if (!com.didi.hawaii.utils.CompareUtils.isEqual(info.name, name)) {
                return false;
            }
            if (!com.didi.hawaii.utils.CompareUtils.isEqual(info.address, address)) {
                return false;
            }
            if (!com.didi.hawaii.utils.CompareUtils.isEqual(info.location, location)) {
                return false;
            }
            return true;
        }

        return false;
    }
}
