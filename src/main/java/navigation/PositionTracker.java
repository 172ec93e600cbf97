/*
 * Feeds single fixes into a TrackEngine one at a time, and clears the engine's track when a fix
 * jumps far from the previous one. Both public methods are synchronized on the tracker, so mode
 * changes and additions never interleave. lastLocation carries state between calls.
 */
package navigation;

import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.thirtythreelwwyl_2;

import geo.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 路程跟踪类
 */
public class PositionTracker {
    public LatLng lastLocation = null;
    public TrackEngine engine;

    public PositionTracker(thirtythreelwwyl_2 map) {
        engine = new TrackEngine(map);
    }

    public synchronized void setMode(int mode) {
        engine.setMode(mode);
    }


    /**
     * 添加一个点位，与上一个点位相距超过2000米时先重置轨迹
     *
     */
    public synchronized void addPosition(LatLng latLng, float course) {
        // Null fixes are dropped and leave lastLocation unchanged.
        if (latLng == null) {
            return;
        }
        List<TrackPoint> list = new ArrayList<>();
        if (lastLocation != null) {
            float distance = (float) DistanceUtil.distanceBetween(lastLocation.latitude, lastLocation.longitude, latLng.latitude, latLng.longitude);
            // A jump of e.g. 2500 m from the last fix resets the engine before the new point is
            // added, so the new point starts a fresh track.
            if (distance > 2000) {
                engine.reset();
            }
        }
        TrackPoint point = new TrackPoint();
        point.position = latLng;
        point.bearing = course;
        list.add(point);
        engine.addPoints(list);
        lastLocation = latLng;
    }
}
