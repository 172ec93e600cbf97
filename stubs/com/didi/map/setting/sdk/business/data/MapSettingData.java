// Stand-in for the map-setting SDK's settings data (com.didi.map.setting.sdk.business.data.MapSettingData): the
// map mode, the route type and the zoom and tip switches.
package com.didi.map.setting.sdk.business.data;

public class MapSettingData {
    public int mapMode;
    public int routeType;
    public boolean autoZoom = true;
    public boolean showTips = true;
}
