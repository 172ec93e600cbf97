/*
 * Keeps price-label markers on the map in step with the latest list of labels. Each call to
 * addDynamicPriceMarkers moves the previous batch into oldMarkers and walks the new labels. A
 * label whose title and color level match an old marker reuses that marker at the new position.
 * Any other label gets the marker returned by hotMapView.n. Old markers left unmatched at the end
 * are removed from the map. newMarkers is the only state kept between calls. removeAllMarkers
 * clears it.
 */
package app.map.render;

import android.text.TextUtils;

import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.thirtythreelwwyl_2;
import com.didi.sdk.foundation.map.xmaprouter.XMaprouterView;
import com.didi.sdk.foundation.map.xmaprouter.data.HeatInfoResult;

import java.util.ArrayList;

import app.log.LogUtil;

public class DynamicPriceRenderer {
    public static final String TAG = "RenderController";

    public static final int MAX_MARKERS = 10;

    /**
     * After a call, newMarkers holds the wrappers whose markers are on the map. oldMarkers is
     * filled only during addDynamicPriceMarkers and is empty again when that call finishes.
     */
    public final ArrayList<MarkerWrapper> newMarkers = new ArrayList<>();
    public final ArrayList<MarkerWrapper> oldMarkers = new ArrayList<>();

    /**
     * A reused wrapper keeps the label it was created with, so label may be an older object than
     * the one that last positioned the marker.
     */
    public static class MarkerWrapper {
        public HeatInfoResult.DynamicPriceLabel label;
        public thirtythreelwwyl_2 marker;
    }

    public void addDynamicPriceMarkers(XMaprouterView hotMapView, ArrayList<HeatInfoResult.DynamicPriceLabel> labels) {
        // Returning here leaves both lists and the markers already on the map unchanged.
        if ( hotMapView == null ) {
            LogUtil.error(TAG, "addDynamicPriceMarkers failed for hotMapView is null");
            return;
        }

        // An empty or null list is treated as "show nothing", so every current marker is removed.
        if ( labels == null || labels.size() == 0 ) {
            LogUtil.warn(TAG, "addDynamicPriceMarkers failed for labels is null");
            removeAllMarkers(hotMapView);
            return;
        }

        // The copy must come before newMarkers is cleared. Otherwise the previous batch would be
        // lost and its markers would stay on the map with no reference left to remove them.
        oldMarkers.clear();
        oldMarkers.addAll(newMarkers);
        newMarkers.clear();

        for ( int i = 0; i < labels.size(); ++i ) {
            HeatInfoResult.DynamicPriceLabel label = labels.get(i);
            // Labels with no location are skipped. If they matched an old marker, that marker is
            // then removed in the cleanup below.
            if ( label == null || label.location == null ) {
                continue;
            }

            // Reuse a previous marker with the same title and color level
            MarkerWrapper matchMarker = takeOldMarker(label);
            // Only reused markers get the brarolio and setZIndex calls here. Markers from
            // hotMapView.n are added as returned.
            if ( matchMarker != null && matchMarker.marker != null && matchMarker.label != null ) {
                matchMarker.marker.setPosition(new LatLng(label.location.latitude, label.location.longitude));
                matchMarker.marker.brarolio(0.5f, 0.5f);
                matchMarker.marker.setZIndex(10.0f);
                newMarkers.add(matchMarker);
                continue;
            }

            // If this returns null, the label is dropped and has no wrapper in newMarkers.
            thirtythreelwwyl_2 marker = hotMapView.n(label.bgColorLevel, label.title, label.location);

            if (marker != null) {
                MarkerWrapper markerWrapper = new MarkerWrapper();
                markerWrapper.label = label;
                markerWrapper.marker = marker;
                newMarkers.add(markerWrapper);
            }
        }

        // Any wrapper still in oldMarkers matched no label, so its marker is removed. For example,
        // previous {A/1, B/2} and new labels {A/1, C/1} reposition A, add C and remove B.
        if ( oldMarkers.size() > 0 ) {
            for ( MarkerWrapper wrapper: oldMarkers ) {
                if ( wrapper == null || wrapper.marker == null ) {
                    continue;
                }
                wrapper.marker.remove();
            }
            oldMarkers.clear();
        }
    }

    /**
     * Finds the first old wrapper with the same non-empty title and bgColorLevel and takes it out
     * of oldMarkers, so one old marker is reused at most once. Two identical labels therefore
     * claim two different old markers, or one new marker if only one old marker exists. A label
     * with an empty title never reuses a marker.
     */
    public final MarkerWrapper takeOldMarker(HeatInfoResult.DynamicPriceLabel label) {
        if ( label == null || TextUtils.isEmpty(label.title) || oldMarkers == null || oldMarkers.size() == 0 ) {
            return null;
        }

        for ( MarkerWrapper markerWrapper: oldMarkers ) {
            if ( markerWrapper == null || markerWrapper.label == null || markerWrapper.marker == null ) {
                continue;
            }

            if ( TextUtils.isEmpty(markerWrapper.label.title) || !markerWrapper.label.title.equals(label.title)) {
                continue;
            }

            if ( markerWrapper.label.bgColorLevel != label.bgColorLevel ) {
                continue;
            }

            // Removing while inside the for-each is fine only because the method returns at once.
            // indexOf relies on equals, which MarkerWrapper does not override, so it finds this
            // exact wrapper.
            return oldMarkers.remove(oldMarkers.indexOf(markerWrapper));
        }
        return null;
    }

    public void clearMarkers(XMaprouterView hotMapView) {
        removeAllMarkers(hotMapView);
    }

    public void removeAllMarkers(XMaprouterView hotMapView) {
        // A null view skips removal entirely, even though the loop never uses the view, so the
        // markers stay in newMarkers.
        if (hotMapView == null || newMarkers == null || newMarkers.size() == 0)
            return;
        for ( MarkerWrapper wrapper: newMarkers ) {
            if ( wrapper == null || wrapper.marker == null ) {
                continue;
            }
            wrapper.marker.remove();
        }
        newMarkers.clear();
    }
}
