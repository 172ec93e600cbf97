// Stand-in for the map engine's integer geo point (com.didi.map.core.point.GeoPoint); the app only holds it.
package com.didi.map.core.point;

public class GeoPoint {
}
