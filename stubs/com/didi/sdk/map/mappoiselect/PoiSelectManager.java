// Stand-in for the POI-select SDK's manager (com.didi.sdk.map.mappoiselect.PoiSelectManager): the city of the
// point being chosen and how often the map was dragged for it; no map gestures happen here, so they keep what
// was set.
package com.didi.sdk.map.mappoiselect;

public final class PoiSelectManager {
    private static final PoiSelectManager INSTANCE = new PoiSelectManager();

    public volatile String cityId;
    public volatile int dragMapTimes;

    public static PoiSelectManager getInstance() {
        return INSTANCE;
    }

    public String getCityId() {
        return cityId;
    }

    public int getDragMapTimes() {
        return dragMapTimes;
    }
}
