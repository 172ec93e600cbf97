// Stand-in for the foundation map's router view (com.didi.sdk.foundation.map.xmaprouter.XMaprouterView): a view
// over a map that draws nothing; n() puts a price label marker (title, colour level) on its map.
package com.didi.sdk.foundation.map.xmaprouter;

import android.content.Context;
import android.widget.FrameLayout;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.map.outer.model.thirtythreelwwyl_2;

public class XMaprouterView extends FrameLayout {
    public final DidiMap map = new DidiMap();

    public XMaprouterView(Context context) {
        super(context);
    }

    /** Adds a label marker with the title at the location; its background colour level is not drawn. */
    public thirtythreelwwyl_2 n(int bgColorLevel, String title, LatLng location) {
        thirtythreelwwyl_2 marker = new thirtythreelwwyl_2(map, new MarkerOptions(location).title(title));
        map.markers.add(marker);
        return marker;
    }
}
