// Stand-in for the common map SDK's TileOverlay (com.didi.common.map.model.TileOverlay); the app only names the type.
package com.didi.common.map.model;

public class TileOverlay {
}
