// Stand-in for the map SDK's traffic event on a route (com.didi.map.base.TrafficEventRoutePoint); the app
// only names the type.
package com.didi.map.base;

public class TrafficEventRoutePoint {
}
