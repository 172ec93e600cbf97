// Stand-in for the common map SDK's line options (com.didi.common.map.model.LineOptions); the app only
// names the type and its render style.
package com.didi.common.map.model;

public class LineOptions {
    public static class RenderStyle {
    }
}
