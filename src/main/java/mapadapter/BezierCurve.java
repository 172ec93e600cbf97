package mapadapter;

import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface BezierCurve extends MapElement {
    /**
     * The only curve-specific setter; everything else comes from MapElement.
     */
    void setCurvature(float curvature) throws MapNotExistApiException;
}
