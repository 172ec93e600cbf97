// Stand-in for the navigation SDK's obfuscated navigator (com.didi.hawiinav.outer.navigation.thirtythreekztzbgcye_2):
// the map it draws on and the route overlays on it; D4() tells whether it is destroyed.
package com.didi.hawiinav.outer.navigation;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.thirtythreehwsobv_2;

import java.util.ArrayList;

public class thirtythreekztzbgcye_2 {
    private final DidiMap map;
    public final ArrayList<thirtythreehwsobv_2> routeOverlays = new ArrayList<>();
    public boolean destroyed;

    public thirtythreekztzbgcye_2(DidiMap map) {
        this.map = map;
    }

    public boolean D4() {
        return destroyed;
    }

    public DidiMap getDidiMap() {
        return map;
    }

    /** The route overlays. */
    public ArrayList<thirtythreehwsobv_2> n3() {
        return routeOverlays;
    }

    /** All route overlays. */
    public ArrayList<thirtythreehwsobv_2> k3() {
        return routeOverlays;
    }
}
