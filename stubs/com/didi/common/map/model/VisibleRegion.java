// Stand-in for the common map SDK's visible screen area (com.didi.common.map.model.VisibleRegion); the app only passes it on.
package com.didi.common.map.model;

public class VisibleRegion {
}
