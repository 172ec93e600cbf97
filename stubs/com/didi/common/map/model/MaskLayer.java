// Stand-in for the common map SDK's MaskLayer (com.didi.common.map.model.MaskLayer); the app only names the type.
package com.didi.common.map.model;

public class MaskLayer {
}
