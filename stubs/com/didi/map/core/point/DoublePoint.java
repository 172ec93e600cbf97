// Stand-in for the map engine's double screen point (com.didi.map.core.point.DoublePoint); the app only passes it on.
package com.didi.map.core.point;

public class DoublePoint {
}
