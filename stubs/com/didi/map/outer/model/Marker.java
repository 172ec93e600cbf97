// Stand-in for the map SDK's marker (com.didi.map.outer.model.Marker): keeps its options, position, z-index,
// anchor and click listener; remove() takes it off its map. Nothing is drawn, so a tap is performClick().
package com.didi.map.outer.model;

import com.didi.map.outer.map.DidiMap;

public class Marker {
    public final MarkerOptions options;
    private final DidiMap map;
    private DidiMap.OnMarkerClickListener onClickListener;
    public boolean infoWindowShown = true;

    public Marker(DidiMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public void setOnClickListener(DidiMap.OnMarkerClickListener listener) {
        this.onClickListener = listener;
    }

    /** A tap on the marker: its listener hears of it. */
    public boolean performClick() {
        return onClickListener != null && onClickListener.onMarkerClick(this);
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void setPosition(LatLng position) {
        options.position = position;
    }

    public void setZIndex(float zIndex) {
        options.zIndex = zIndex;
    }

    public void setAnchor(float anchorX, float anchorY) {
        options.anchor(anchorX, anchorY);
    }

    public void remove() {
        if (map != null) {
            map.markers.remove(this);
        }
    }
}
