/*
 * Wraps one MapMarker and its MarkerOptions as a MapElement. Setters for visibility, z-index,
 * priority, type, position and alpha write to both the options and the marker so the two stay in
 * step. Getters read one side only: z-index, clickability and visibility come from the options,
 * while id, size, bounds, type, alpha, position and priority come from the marker. Either side may
 * be null; setters skip it and getters return fixed fallbacks. The marker comes from the
 * constructor, the options only from setOptions or the public field.
 */
package map.marker;

import android.content.Context;
import android.graphics.Rect;

import com.didi.common.map.model.LatLng;

import java.util.List;

import mapadapter.MapElementOptions;
import mapadapter.MapElement;

public class MarkerOverlay implements MapElement {

    public  interface  ClickListener{//click事件
        boolean onClick();

        boolean onHit(float x, float y);
    }
    public final int tileSize=256;

    @Override
    public Object getNativeOverlay() {
        // The backend's native object is whatever the marker keeps as its tag.
        if (marker!=null) {
            return marker.getTag();
        }
        return null;
    }

    @Override
    public String getId() {
        if (marker!=null) {
            return marker.getId();
        }
        return null;
    }

    @Override
    public int getZIndex() {
        if (options!=null) {
          return  options.getZIndex();
        }
        return 0;
    }

    @Override
    public boolean isClickable() {
        if (options!=null) {
            return  options.isClickable();
        }
        return false;
    }

    @Override
    public boolean isVisible() {
        if (options!=null) {
            return  options.isVisible();
        }
        return false;
    }


    @Override
    public void setVisible(boolean visible) {
        if (marker!=null) {
            marker.setVisible(visible);
        }
        if (options!=null) {
            options.setVisible(visible);
        }
    }

    @Override
    public void setZIndex(int zIndex) {
        if (marker!=null) {
            marker.setZIndex(zIndex);
        }
        if (options!=null) {
            options.setZIndex(zIndex);
        }
    }

    @Override
    public void setOptions(MapElementOptions optionsPara) {
        // Null or any other MapElementOptions subtype is ignored and the current options are kept.
        if (!(optionsPara instanceof MarkerOptions)){
            return;
        }

        // Stored before pushing to the marker, so with no marker the options are still kept for
        // the getters that read them.
        options= (MarkerOptions) optionsPara;
        if (marker!=null) {
           marker.updateOptions(options);
        }
    }


    public MapMarker marker;
    public void setPriority(int priority) {
        if (options!=null) {
            options.setPriority(priority);
        }

        if (marker!=null) {
            marker.setPriority(priority);
        }
    }


    public int getHeight(Context context) {
        if (marker!=null) {
            return marker.getHeight(context);
        }
        return 0;
    }


    /**
     * Only the backend marker is removed; the marker and options references stay set.
     */
    public void removeMarker() {
         if (marker!=null)
            marker.remove();
    }
    public void setType(int type) {
        if (options != null) {
            options.setType(type);
        }

        if (marker != null) {
            marker.setType(type);
        }

    }

    public Rect getBounds() {
        if (marker!=null)
        return marker.getBounds();
        return null;
    }

    public void setPosition(LatLng position) {
        if (options != null) {
            options.setPosition(position);
        }

        if (marker != null) {
            marker.setPosition(position);
        }

    }

    public MarkerOverlay(MapMarker mapMarker) {
        marker=mapMarker;
    }


    public int getWidth(Context context) {
        if (marker!=null)
        return marker.getWidth(context);
        return 0;
    }

    @Override
    public MarkerOptions getOptions() {
        return options;
    }

    public MarkerOptions options;

    /**
     * Icons go to the marker only; options.icons is not updated, so getOptions().getIcons() can
     * differ afterwards.
     */
    public void setIcons(List<MarkerIcon> icons) {
        if (marker!=null)
            marker.setIcons(icons);
    }

    /**
     * Returns null in every case; DrawData points are not consulted.
     */
    @Override
    public List<LatLng> getPoints() {
        return null;
    }

    /**
     * Without a marker this returns 256 rather than reading options.type.
     */
    public int getType() {
        if (marker!=null)
        return marker.getType();
        return 256;
    }

    public float getAlpha() {
        if (marker!=null)
         return marker.getAlpha();
        return 0.0f;
    }

    public LatLng getPosition() {
        if (marker!=null)
            return marker.getPosition();
        return null;
    }


    public void setAlpha(float alpha) {
        if (options != null) {
            options.setAlpha(alpha);
        }

        if (marker != null) {
            marker.setAlpha(alpha);
        }

    }

    public int getPriority() {
        if (marker!=null)
          return marker.getPriority();
        return 0;
    }

    /**
     * The listener goes straight to the marker; with no marker it is dropped, not stored for
     * later.
     */
    public void setClickListener(ClickListener clickListener) {
        if (marker!=null){
            marker.setClickListener(clickListener);
        }
    }
}
