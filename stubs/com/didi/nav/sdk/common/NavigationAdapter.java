// Stand-in for the navigation SDK's adapter (com.didi.nav.sdk.common.NavigationAdapter); the app only names
// its route search scene.
package com.didi.nav.sdk.common;

public class NavigationAdapter {
    public enum SearchNavigationRouteScene {
        DEFAULT
    }
}
