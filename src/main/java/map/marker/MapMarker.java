/*
 * Declares the per-marker operations a map backend must supply: position, alpha, z-order,
 * priority, visibility, icons, type and click handling, plus pixel size and bounds measured
 * against a Context. MarkerOverlay forwards most of its calls to one instance of it.
 */
package map.marker;

import android.content.Context;
import android.graphics.Rect;

import com.didi.common.map.model.LatLng;

import java.util.List;

public interface MapMarker {
    void remove();
    String getId();
    void setPosition(LatLng latLng);
    LatLng getPosition();
    float getAlpha();
    void setAlpha(float alpha);
    int getZIndex();
    int getWidth(Context context);
    void setPriority(int priority);
    void setVisible(boolean visible);
    int getHeight(Context context);
    Rect getBounds();
    void setIcons(List<MarkerIcon> icons);
    void setZIndex(int zIndex);
    List<LatLng> getPoints();
    boolean isVisible();
    Object getTag();
    boolean isClickable();
    int getPriority();
    void setClickListener(MarkerOverlay.ClickListener clickListener);

    int getType();
    void setType(int type);
    /**
     * Takes a whole MarkerOptions at once; MarkerOverlay.setOptions calls it right after storing
     * new options.
     */
    void updateOptions(MarkerOptions options);

}
