// Stand-in for the common map SDK's marker image handle (com.didi.common.map.model.BitmapDescriptor); the app only passes it on.
package com.didi.common.map.model;

public class BitmapDescriptor {
}
