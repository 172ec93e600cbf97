// Stand-in for the common map SDK's Line (com.didi.common.map.model.Line); the app only names the type.
package com.didi.common.map.model;

public class Line {
}
