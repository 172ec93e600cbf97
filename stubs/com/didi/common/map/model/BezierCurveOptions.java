// Stand-in for the common map SDK's BezierCurveOptions (com.didi.common.map.model.BezierCurveOptions); the app only names the type.
package com.didi.common.map.model;

public class BezierCurveOptions {
}
