// Stand-in for the common map SDK's GeoPoint (com.didi.common.map.model.GeoPoint); the app only names the type.
package com.didi.common.map.model;

public class GeoPoint {
}
