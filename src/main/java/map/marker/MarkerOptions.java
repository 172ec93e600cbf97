/*
 * Mutable settings for one marker, built either from DrawData or from a single position, then
 * passed to MarkerOverlay.setOptions or to a MarkerHandle's addMarker. Fields are public, so the
 * setters are a convenience, not a gate. Icons accumulate through addIcon, which returns this for
 * chaining; getIcons returns the same list object, so callers share and can change it.
 */
package map.marker;

import com.didi.common.map.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import mapadapter.MapElementOptions;

public class MarkerOptions extends MapElementOptions {

    //点的优先级
    public static final int PRIORITY_NONE = -1;
    public static final int PRIORITY_LOW = 2;
    public static final int DEFAULT_PADDING = 16;
    public static final int DEFAULT_PRIORITY = 256;
    public static final int PRIORITY_HIGH = 32766;
    public static final int PRIORITY_MAX = 32768;

   /**
    * Final, so the constructor that ran fixes it: the DrawData constructor stores its argument,
    * the LatLng constructor sets it to null and getData then returns null.
    */
   public final DrawData data;

    /**
     * Starts at DEFAULT_PRIORITY (256), between PRIORITY_LOW (2) and PRIORITY_HIGH (32766).
     */
    public int priority=DEFAULT_PRIORITY;
    public boolean flat = false;
    public float alpha = 1.0f;
    public float rotation = 0.0f;
    public boolean draggable = false;
    public boolean rotatable = false;
    public boolean fixed = false;
    public boolean enabled = true;

    /**
     * The list object is never replaced, but its contents change through addIcon or through the
     * list getIcons hands out.
     */
    public final List<MarkerIcon> icons = new ArrayList<>();
    public LatLng position;
    public int type;


    public MarkerOptions(DrawData data) {
      this.data=data;
    }

    public boolean isRotatable() {
        return rotatable;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public List<MarkerIcon> getIcons() {
        return icons;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isFixed() {
        return fixed;
    }

    public LatLng getPosition() {
        return position;
    }

    public boolean isFlat() {
        return flat;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public int getType() {
        return type;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public DrawData getData() {
        return data;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setFlat(boolean flat) {
        this.flat = flat;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setRotatable(boolean rotatable) {
        this.rotatable = rotatable;
    }



    public MarkerOptions addIcon(MarkerIcon markerIcon) {
              icons.add(markerIcon);
        return this;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public float getRotation() {
        return rotation;
    }


    /**
     * Position-only constructor; no DrawData is attached.
     */
    public MarkerOptions(LatLng point) {
       position=point;
       data = null;
    }

    /**
     * Public-field holder of drawing inputs: points, colors, offsets, a width and a timestamp,
     * with no defaults beyond Java's nulls and zeros.
     */
    public static class DrawData{
        public List<LatLng> points;
        public int[]colors;
        public int width;
        public int[]offsets;
        public long timestamp;
    }
}
