// Stand-in for the common map SDK's polygon overlay options (com.didi.common.map.model.PolygonOptions); the app only passes them on.
package com.didi.common.map.model;

public class PolygonOptions {
}
