// Stand-in for the POI-select SDK's home-page departure marker
// (com.didi.sdk.map.mappoiselect.hpdeparturemarker.HpDepartureMarker): nothing is drawn, so no animation
// runs and the listener for the end of one is not kept.
package com.didi.sdk.map.mappoiselect.hpdeparturemarker;

import com.didi.sdk.map.mappoiselect.widget.DepartureMarkerView;

public class HpDepartureMarker {
    public void setAnimationFinishListener(DepartureMarkerView.AnimationFinishListener listener) {
    }
}
