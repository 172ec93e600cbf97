// Stand-in for the common map SDK's TileOverlayOptions (com.didi.common.map.model.TileOverlayOptions); the app only names the type.
package com.didi.common.map.model;

public class TileOverlayOptions {
}
