// Stand-in for the common map SDK's map tile (com.didi.common.map.model.Tile); the app only passes it on.
package com.didi.common.map.model;

public class Tile {
}
