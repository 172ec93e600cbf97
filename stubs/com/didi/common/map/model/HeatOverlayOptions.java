// Stand-in for the common map SDK's HeatOverlayOptions (com.didi.common.map.model.HeatOverlayOptions); the app only names the type.
package com.didi.common.map.model;

public class HeatOverlayOptions {
}
