package mapadapter;

import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface BezierCurve extends OverlayElement {
    /**
     * The only curve-specific setter; everything else comes from OverlayElement.
     */
    void setCurvature(float curvature) throws MapNotExistApiException;
}
