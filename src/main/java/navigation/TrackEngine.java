package navigation;

import com.didi.map.outer.model.thirtythreelwwyl_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the driven track and moves its marker to the latest point.
 */
public class TrackEngine {
    public final thirtythreelwwyl_2 marker;
    public final List<TrackPoint> track = new ArrayList<>();
    public int mode;

    public TrackEngine(thirtythreelwwyl_2 marker) {
        this.marker = marker;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Starts a new track. */
    public void reset() {
        track.clear();
    }

    public void addPoints(List<TrackPoint> points) {
        track.addAll(points);
        if (marker != null && !points.isEmpty()) {
            marker.setPosition(points.get(points.size() - 1).position);
        }
    }
}
