/*
 * Plain mutable holder for overlay settings: start and end points, a point list, size, scale,
 * bearing, optional icon bytes and an AttachResult listener.
 */
package navi.route;

import naviapi.AttachResult;

import com.didi.map.outer.model.LatLng;

import java.util.List;

public class MapOverlayOptions {
    public LatLng startPoint;
    public LatLng endPoint;
    public List<LatLng> points;
    public int height;
    public String key;
    public float scale;
    public int width;
    public byte[] iconData = null;
    public AttachResult listener;
    public float bearing;
}
