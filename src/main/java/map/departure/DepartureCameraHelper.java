/*
 * Drives the map camera for departure-point selection. animateDepartureMarker waits for a delay,
 * then hooks the marker's animation-finish callback so that the start point is confirmed only if
 * the camera center lies within GeoUtils.isNear tolerance of the state's POI at that moment.
 * moveCamera and moveCameraWithZoom reposition the camera, stopping any running animation first.
 * The two paths share no state, but confirmation depends on the camera already having been moved
 * onto the POI by the time the marker animation ends.
 */
package map.departure;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.mappoiselect.hpdeparturemarker.HpDepartureMarker;
import com.didi.sdk.map.mappoiselect.widget.DepartureMarkerView;
import com.didi.sdk.util.ThreadUtils;
import state.DepartureStateItem;
import logging.MapLogger;

public class DepartureCameraHelper {

    public static final String TAG = "thirtythreekztzbgcye";

    /**
     * 延迟后监听起点marker动画结束，地图中心与起点poi重合时确认起点
     */
    public static void animateDepartureMarker(final Map mapView, final HpDepartureMarker markerView, final DepartureStateItem state, long delay) {
        // The listener is attached only after the delay, so a finish event fired before the delay
        // elapses is not observed; a null marker makes the posted task do nothing.
        ThreadUtils.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (markerView != null) {
                    markerView.setAnimationFinishListener(new DepartureMarkerView.AnimationFinishListener() {
                        @Override
                        public void onFinish() {
                            // The POI coordinates are read from the state when the animation
                            // finishes, not when the task was posted.
                            LatLng poiLatLng = new LatLng(state.getPoi().base_info.lat,
                                    state.getPoi().base_info.lng);
                            LatLng mapCenter = mapView.getCameraPosition().target;
                            if (mapCenter != null && GeoUtils.isNear(poiLatLng, mapCenter)) {
                                // The guard keeps confirmStart from running again when the state
                                // is already confirmed, for example on a later finish event.
                                if (!state.isStartConfirmed()) {
                                    state.confirmStart();
                                }
                            }
                        }
                    });
                }
            }
        }, delay);
    }

    public static void moveCamera(Map map, LatLng latLng) {
        moveCameraWithZoom(map, latLng, true, false);
    }

    /**
     * 移动地图至指定位置，并自定义是否带动画和缩放级别
     */
    public static void moveCameraWithZoom(Map mapView, LatLng latLng, boolean needAnimate, boolean needZoom) {
        if (latLng == null || mapView == null) {
            return;
        }
        // Halting the current animation first keeps an earlier, still-running camera move from
        // carrying the map away from the new target.
        mapView.stopAnimation();
        if (!needAnimate) {
            // With needZoom the target is paired with a fixed zoom of 18; otherwise the current
            // zoom level is kept.
            if (needZoom) {
                mapView.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0F));
            } else {
                mapView.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
        } else {
            MapLogger.forTag(TAG).debug("animateCamera " + latLng);
            LatLng centerBefore = mapView.getCameraPosition().target;
            MapLogger.forTag(TAG).debug("map center before moveCamera:" + centerBefore);
            if (needZoom) {
                // Same zoom choice as the instant branch, but animated with a duration argument of
                // 100 and no completion callback.
                mapView.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0F),
                        100, null);
            } else {
                mapView.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
            }
            LatLng centerAfter = mapView.getCameraPosition().target;
            MapLogger.forTag(TAG).debug("map center after moveCamera:" + centerAfter);
        }
    }
}
