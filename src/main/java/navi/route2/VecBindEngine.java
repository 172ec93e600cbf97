/*
 * Adapts a route binder to the map's RouteBindEngine interface. The constructor initialises the
 * binder and setRoute hands it the route points. bindPos matches one location to the route, and
 * finalize destroys the binder when the object is collected.
 */
package navi.route2;

import com.didi.map.outer.map.DidiMapExt;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;

public class VecBindEngine implements DidiMapExt.RouteBindEngine {
    public final navicore.RouteBinder engine = new navicore.RouteBinder("VecBind");

    public VecBindEngine() {
        engine.init();
    }

    @Override
    public DidiMapExt.BindPos bindPos(LatLng latLng, float heading, float speed, float accuracy, long time) {
        navimodel.BindPoint inPos = new navimodel.BindPoint();
        inPos.point = new LatLng(latLng.latitude, latLng.longitude);
        inPos.heading = heading;
        inPos.speed = speed;
        inPos.accuracy = accuracy;
        inPos.time = time;
        // The binder fills outPos in place, and bind's boolean result decides only the index.
        navimodel.BindPoint outPos = new navimodel.BindPoint();

        boolean result = engine.bind(inPos, outPos);

        // -1 marks a failed bind, but the other fields are still copied from outPos.
        int index = -1;
        if (result) {
            index = outPos.index;
        }
        geo.MercatorPoint m = com.didi.hawiinav.common.utils.thirtythreekztzbgcye_2.thirtythreeiwwumcca(outPos.point);
        DidiMapExt.BindPos textPos = new DidiMapExt.BindPos();
        textPos.index = index;
        textPos.shapeOffset = outPos.shapeOffset;
        DidiMapExt.Mercator mercator = new DidiMapExt.Mercator();
        textPos.pos = mercator;
        mercator.latitude = m.latitude;
        mercator.longitude = m.longitude;
        textPos.bindOk = outPos.bindOk;
        textPos.heading = outPos.heading;
        // Computed last, from the converted Mercator position, index and shape offset already
        // stored.
        textPos.offsetRate = engine.getOffsetRate(textPos.pos, textPos.index, textPos.shapeOffset);
        return textPos;
    }

    @Override
    public void finalize() throws Throwable {
        // The binder is destroyed after the superclass finalizer runs.
        super.finalize();
        engine.destroy();
    }

    @Override
    public void setRoute(ArrayList<DidiMapExt.Mercator> routePoints) {
        engine.setRoute(routePoints);
    }
}
