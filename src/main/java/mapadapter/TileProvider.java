/*
 * A single update call that declares MapNotExistApiException; MapFeature adds no members.
 */
package mapadapter;

import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface TileProvider extends MapFeature {
    void update() throws MapNotExistApiException;
}
