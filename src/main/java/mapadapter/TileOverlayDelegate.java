/*
 * Handle with an id that takes new Tile lists through updateData and can be removed.
 */
package mapadapter;

import com.didi.common.map.model.Tile;

import java.util.List;

public interface TileOverlayDelegate {
    String getId();
    void updateData(List<Tile> tileList);
    void remove();
}
