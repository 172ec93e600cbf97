// Stand-in for the navigation engine's bound fix (navimodel.BindPoint): a fix before binding, or the result
// of binding it to the route.
package navimodel;

import com.didi.map.outer.model.LatLng;

public class BindPoint {
    public LatLng point;
    public float heading;
    public float speed;
    public float accuracy;
    public long time;
    public int index;
    public double shapeOffset;
    public boolean bindOk;
}
