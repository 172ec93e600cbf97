// Stand-in for the common map SDK's HeatOverlay (com.didi.common.map.model.HeatOverlay); the app only names the type.
package com.didi.common.map.model;

public class HeatOverlay {
}
