// Stand-in for the common map SDK's BezierCurveOverlay (com.didi.common.map.model.BezierCurveOverlay); the app only names the type.
package com.didi.common.map.model;

public class BezierCurveOverlay {
}
