// Stand-in for the common map SDK's image overlay options (com.didi.common.map.model.ImageOverlayOptions); the app only passes them on.
package com.didi.common.map.model;

public class ImageOverlayOptions {
}
