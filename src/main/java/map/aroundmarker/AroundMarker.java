/*
 * Places one custom-icon marker on a map. A Builder collects the context, map, position, icon,
 * z-index, anchor and click listener, and build wraps them without checks. addMarker then inflates
 * a layout, swaps in the icon, renders the view to a bitmap, and adds a flat, visible marker with
 * that bitmap to the map. Clicks on the marker are passed to the builder's listener. Each
 * addMarker call adds a new marker, so calling it twice gives two markers.
 */
package map.aroundmarker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.BitmapDescriptorFactory;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.sdk.foundation.map.R;

import map.departure.PoiUtils;

/**
 * classused to draw AroundMarker icon in AroundMarker layer
 * create instance by Builder calls
 *
 */
public class AroundMarker {

    public final Builder builder;

    public AroundMarker(Builder builder) {
        this.builder = builder;
    }

    /**
     * add AroundMarker into the AroundMarker layer;
     * return null if failed
     */
    public Marker addMarker() {
        // Position is not checked here; only the builder, context and map must be present.
        if (builder == null || builder.context == null || builder.map == null) {
            return null;
        }
        Marker marker = null;
        //inflate marker layout
        View aroundMarkerView = LayoutInflater.from(builder.context).
                inflate(R.layout.xmap_around_marker, null);

        ImageView aroundMarkerIcon = aroundMarkerView.findViewById(R.id.
                xMapAroundMarker);
        // Without an icon, the image set in the layout itself stays.
        if (builder.icon != null) {
            aroundMarkerIcon.setImageDrawable(builder.icon);
        }

        //bitmap
        Bitmap bitmap = PoiUtils.captureViewToBitmap(aroundMarkerView);
        // If rendering fails, nothing is added to the map.
        if (bitmap == null) {
            return null;
        }
        //markeroption
        MarkerOptions marker_options = new MarkerOptions(builder.position).visible(true).
                icon(BitmapDescriptorFactory.
                fromBitmap(bitmap)).zIndex(builder.zIndex).is3D(false);
        // Anchor and zIndex are 0 when their setters were never called, since they are unset
        // primitive fields.
        marker_options = marker_options.anchor(builder.anchorX, builder.anchorY);
        marker = builder.map.addMarker(marker_options);
        marker.setOnClickListener(new DidiMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (builder.listener != null) {
                    builder.listener.onMarkerClick(marker);
                }
                // The listener returns nothing, so false is returned every time, whatever the
                // listener does.
                return false;
            }
        });
        marker.hideInfoWindow();
        return marker;
    }

    public static class Builder {

        public Context context;
        public DidiMap map;
        public LatLng position;
        public Drawable icon;

        public int zIndex;
        public float anchorX;
        public float anchorY;

        public MarkerClickListener listener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMap(DidiMap map) {
            this.map = map;
            return this;
        }

        public Builder setPosition(LatLng position) {
            this.position = position;
            return this;
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder setZIndex(int zIndex) {
            this.zIndex = zIndex;
            return this;
        }

        public Builder setAnchor(float anchorX, float anchorY) {
            this.anchorX = anchorX;
            this.anchorY = anchorY;
            return this;
        }

        public Builder setListener(MarkerClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * No validation happens here; missing fields only show up as a null result from addMarker.
         */
        public AroundMarker build() {
            return new AroundMarker(this);
        }
    }

    public interface MarkerClickListener {
        void onMarkerClick(Marker marker);
    }
}
