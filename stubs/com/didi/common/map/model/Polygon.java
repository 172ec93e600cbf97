// Stand-in for the common map SDK's Polygon (com.didi.common.map.model.Polygon); the app only names the type.
package com.didi.common.map.model;

public class Polygon {
}
