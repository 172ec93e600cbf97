// Stand-in for the POI-select SDK's departure marker view (com.didi.sdk.map.mappoiselect.widget.DepartureMarkerView);
// the app names its animation listener.
package com.didi.sdk.map.mappoiselect.widget;

public class DepartureMarkerView {
    public interface AnimationFinishListener {
        void onFinish();
    }
}
