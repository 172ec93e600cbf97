// Stand-in for the map SDK's lat/lng rectangle (com.didi.map.outer.model.LatLngBounds); the app only passes it on.
package com.didi.map.outer.model;

public class LatLngBounds {
}
