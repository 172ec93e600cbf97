/*
 * Holds one route as public fields: two LatLng arrays, a start and end time, and an int array,
 * which the getters and setters also read and write. Setters store the given references as they
 * are, and nothing checks lengths or order. Arrays default to null and times to zero.
 */
package geo.track;

import com.didi.map.outer.model.LatLng;

public class RouteTrack {
    public LatLng[] points = null;
    public LatLng[] rawPoints = null;
    public long startTime = 0;
    public long endTime = 0;
    public int[] indices = null;

    public int[] getIndices() {
        return this.indices;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setIndices(int[] indices) {
        this.indices = indices;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public LatLng[] getPoints() {
        return this.points;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public LatLng[] getRawPoints() {
        return this.rawPoints;
    }

    public void setPoints(LatLng[] points) {
        this.points = points;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setRawPoints(LatLng[] rawPoints) {
        this.rawPoints = rawPoints;
    }
}
