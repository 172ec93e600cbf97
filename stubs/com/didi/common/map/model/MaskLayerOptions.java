// Stand-in for the common map SDK's mask layer options (com.didi.common.map.model.MaskLayerOptions); the app only passes them on.
package com.didi.common.map.model;

public class MaskLayerOptions {
}
