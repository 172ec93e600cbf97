// Stand-in for the navigation SDK's DynamicRouteListener (com.didi.navi.outer.navigation.DynamicRouteListener); the app only names the type.
package com.didi.navi.outer.navigation;

public interface DynamicRouteListener {
}
