// Stand-in for the navigation engine's native route binder (navicore.RouteBinder): binds a fix to the route
// set (Web Mercator points) by snapping it to the nearest segment; no native library. A fix farther from the
// route than its accuracy (at least 50 m) is not bound and keeps its own position and heading.
package navicore;

import com.didi.hawiinav.common.utils.thirtythreekztzbgcye_2;
import com.didi.hawiinav.core.engine.car.PassengerCarEngineJNI;
import com.didi.map.outer.map.DidiMapExt;

import java.util.ArrayList;

import geo.MercatorPoint;
import navimodel.BindPoint;

public class RouteBinder {
    private double[] xs = new double[0];
    private double[] ys = new double[0];

    public RouteBinder(String name) {
    }

    public void init() {
        setRoute(new ArrayList<>());
    }

    public void destroy() {
        init();
    }

    public void setRoute(ArrayList<DidiMapExt.Mercator> points) {
        xs = new double[points.size()];
        ys = new double[points.size()];
        for (int i = 0; i < xs.length; i++) {
            xs[i] = points.get(i).longitude;
            ys[i] = points.get(i).latitude;
        }
    }

    public boolean bind(BindPoint in, BindPoint out) {
        out.point = in.point;
        out.heading = in.heading;
        out.index = -1;
        out.shapeOffset = 0;
        out.bindOk = false;
        if (xs.length < 2) {
            return false;
        }
        MercatorPoint m = thirtythreekztzbgcye_2.thirtythreeiwwumcca(in.point);
        double[] snap = PassengerCarEngineJNI.project(xs, ys, m.longitude, m.latitude);
        if (snap[4] > Math.max(in.accuracy, 50)) {
            return false;
        }
        int i = (int) snap[0];
        out.index = i;
        out.point = thirtythreekztzbgcye_2.toLatLng(snap[2], snap[1]);
        out.shapeOffset = snap[3];
        out.heading = (float) ((Math.toDegrees(Math.atan2(xs[i + 1] - xs[i], ys[i + 1] - ys[i])) + 360) % 360);
        out.bindOk = true;
        return true;
    }

    /** How far along the route (0 to 1) the point at segment index plus shapeOffset lies. */
    public double getOffsetRate(DidiMapExt.Mercator pos, int index, double shapeOffset) {
        double total = 0;
        double passed = 0;
        for (int i = 0; i + 1 < xs.length; i++) {
            double len = Math.hypot(xs[i + 1] - xs[i], ys[i + 1] - ys[i]);
            if (i < index) {
                passed += len;
            }
            total += len;
        }
        if (index < 0 || total == 0) {
            return 0;
        }
        return Math.min(1, (passed + shapeOffset) / total);
    }
}
