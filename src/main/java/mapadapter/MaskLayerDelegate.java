/*
 * Mask layer element configured with a MaskLayerOptions timeline and a duration given as a long.
 */
package mapadapter;

import com.didi.common.map.model.MaskLayerOptions;
import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface MaskLayerDelegate extends MapElement{


    void setTimeline(MaskLayerOptions timelineList) throws MapNotExistApiException;

    void setDuration(long duration) throws MapNotExistApiException;
}
