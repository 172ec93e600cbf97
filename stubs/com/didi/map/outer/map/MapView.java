// Stand-in for the map SDK's map view (com.didi.map.outer.map.MapView); the app only passes it on.
package com.didi.map.outer.map;

public class MapView {
}
