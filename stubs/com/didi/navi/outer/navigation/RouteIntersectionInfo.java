// Stand-in for the navigation SDK's RouteIntersectionInfo (com.didi.navi.outer.navigation.RouteIntersectionInfo); the app only names the type.
package com.didi.navi.outer.navigation;

public class RouteIntersectionInfo {
}
