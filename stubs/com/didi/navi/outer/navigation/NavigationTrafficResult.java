// Stand-in for the navigation SDK's NavigationTrafficResult (com.didi.navi.outer.navigation.NavigationTrafficResult); the app only names the type.
package com.didi.navi.outer.navigation;

public class NavigationTrafficResult {
}
