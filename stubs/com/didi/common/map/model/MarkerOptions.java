// Stand-in for the common map SDK's MarkerOptions (com.didi.common.map.model.MarkerOptions); the app only names the type.
package com.didi.common.map.model;

public class MarkerOptions {
}
