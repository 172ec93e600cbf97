// Stand-in for the common map SDK's MarkerGroup (com.didi.common.map.model.MarkerGroup); the app only names the type.
package com.didi.common.map.model;

public class MarkerGroup {
}
