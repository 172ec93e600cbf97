// Stand-in for the POI-select SDK's home-page departure marker
// (com.didi.sdk.map.mappoiselect.hpdeparturemarker.HpDepartureMarker): nothing is drawn, so no animation
// runs; it keeps the listener for the end of one.
package com.didi.sdk.map.mappoiselect.hpdeparturemarker;

import com.didi.sdk.map.mappoiselect.widget.DepartureMarkerView;

public class HpDepartureMarker {
    public DepartureMarkerView.AnimationFinishListener animationFinishListener;

    public void setAnimationFinishListener(DepartureMarkerView.AnimationFinishListener listener) {
        this.animationFinishListener = listener;
    }
}
