// Stand-in for the VDR engine's map point (com.didi.vdr.entity.GeoPoint); no member is read.
package com.didi.vdr.entity;

public class GeoPoint {
}
