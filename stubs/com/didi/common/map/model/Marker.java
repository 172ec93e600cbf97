// Stand-in for the common map SDK's Marker (com.didi.common.map.model.Marker); the app only names the type.
package com.didi.common.map.model;

public class Marker {
}
