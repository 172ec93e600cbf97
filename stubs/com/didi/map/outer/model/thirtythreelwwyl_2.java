// Stand-in for the map SDK's obfuscated marker type (com.didi.map.outer.model.thirtythreelwwyl_2): a marker
// whose brarolio sets the anchor.
package com.didi.map.outer.model;

import com.didi.map.outer.map.DidiMap;

public class thirtythreelwwyl_2 extends Marker {
    public thirtythreelwwyl_2(DidiMap map, MarkerOptions options) {
        super(map, options);
    }

    public void brarolio(float anchorX, float anchorY) {
        setAnchor(anchorX, anchorY);
    }
}
