/*
 * Contract for an overlay that can be animated and restyled. Scale, rotation and alpha setters
 * plus startAnimation drive how it looks. setPoints, insertPoint and updatePoint edit a LatLng
 * point list, and the line-style setters take SDK LineOptions types. Most setters declare the
 * checked MapNotExistApiException, so callers must catch or rethrow it; getPosition, setDraggable,
 * insertPoint and updatePoint do not declare it.
 */
package mapadapter;

import android.graphics.Bitmap;

import com.didi.common.map.Map;
import com.didi.common.map.model.GeoPoint;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.animation.Animation;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

public interface AnimatableOverlay extends MapElement {
    // 放缩
    void setScale(float anim) throws MapNotExistApiException;

    // 旋转
    void setRotation(double anim) throws MapNotExistApiException;

    // 透明
    void setAlpha(float anim) throws MapNotExistApiException;

    GeoPoint getPosition();

    void startAnimation(Animation anim) throws MapNotExistApiException;

    void setBitmap(Bitmap bitmap) throws MapNotExistApiException;

    void setWidth(int width) throws MapNotExistApiException;

    void setColor(int color) throws MapNotExistApiException;

    void setStyleProvider(style.StyleProvider styleProvider) throws MapNotExistApiException;

    void setLevel(int level) throws MapNotExistApiException;

    void setPoints(List<LatLng> pointList) throws MapNotExistApiException;

    void setStyles(
            com.didi.common.map.model.LineOptions.RenderStyle[] renderStyles) throws MapNotExistApiException;

    void setJoinType(int joinType) throws MapNotExistApiException;

    void setInfoListener(Map.InfoWindowAdapter infoWindowAdapter, com.didi.common.map.model.Line infoWindowClickListener) throws MapNotExistApiException;

    void setDraggable(boolean draggable);

    /**
     * Takes an index, then the new LatLng, then start and end ints.
     */
    void insertPoint(int i, LatLng latLng, int start, int end);

    /**
     * Overloads MapElement.setOptions rather than overriding it, because the parameter is the
     * SDK's LineOptions and not MapElementOptions; the static type of the argument picks which
     * method is called.
     */
    void setOptions(com.didi.common.map.model.LineOptions options) throws MapNotExistApiException;

    void updatePoint(int i, LatLng latLng);
}
