// Stand-in for the common map SDK's map (com.didi.common.map.Map): draws nothing, but keeps its camera
// for real: each move or animation ends at the position the CameraUpdate computes from the current one; it
// also keeps its padding.
package com.didi.common.map;

import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.CameraUpdate;
import com.didi.common.map.model.MapPadding;

public class Map {
    private CameraPosition cameraPosition = new CameraPosition(null, 0f);
    private final MapView mapView = new MapView();
    private MapPadding padding = new MapPadding(0, 0, 0, 0);

    public MapView getMapView() {
        return mapView;
    }

    public MapPadding getPadding() {
        return padding;
    }

    public MapPadding getMapPadding() {
        return padding;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding = new MapPadding(left, top, right, bottom);
    }

    public void setMapGesturesEnabled(boolean enabled) {
    }

    public void setMapRotateEnabled(boolean enabled) {
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition);
    }

    /** No frames are drawn: the camera reaches its target at once, then the callback hears of it. */
    public void animateCamera(CameraUpdate update, int durationMs, CameraAnimationCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    /** Animations end at once, so none is ever running to stop. */
    public void stopAnimation() {
    }

    public interface CameraAnimationCallback {
        void onFinish();
    }

    public interface InfoWindowAdapter {
    }

    public interface FrameCallback {
    }

    public interface OnMapLoadedCallback {
    }

    public interface OnSurfaceChangeListener {
    }

    public interface OnMapClickListener {
    }

    public interface OnMapLongClickListener {
    }

    public interface OnMapDoubleClickListener {
    }

    public interface OnMapGestureListener {
    }

    public interface OnMapAllGestureListener {
    }

    public interface OnMapElementClickListener {
    }

    public interface OnPolygonClickListener {
    }

    public interface OnScrollListener {
    }

    public interface OnZoomChangeListener {
    }

    public interface OnCameraChangeListener {
    }

    public interface OnFlingListener {
    }

    public interface SnapshotReadyCallback {
    }
}
