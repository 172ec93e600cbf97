// Stand-in for the map SDK's marker options (com.didi.map.outer.model.MarkerOptions): the values a marker
// is added with.
package com.didi.map.outer.model;

public class MarkerOptions {
    public LatLng position;
    public boolean visible = true;
    public BitmapDescriptor icon;
    public float zIndex;
    public boolean is3D;
    public float anchorX = 0.5f;
    public float anchorY = 1f;
    public String title;

    public MarkerOptions() {
    }

    public MarkerOptions(LatLng position) {
        this.position = position;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions is3D(boolean is3D) {
        this.is3D = is3D;
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
