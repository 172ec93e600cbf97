// Stand-in for the navigation engine's NavArrivedEventBackInfo (com.didi.navi.core.model.NavArrivedEventBackInfo); the app only names the type.
package com.didi.navi.core.model;

public class NavArrivedEventBackInfo {
}
