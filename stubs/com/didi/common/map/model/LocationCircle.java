// Stand-in for the common map SDK's LocationCircle (com.didi.common.map.model.LocationCircle); the app only names the type.
package com.didi.common.map.model;

public class LocationCircle {
}
