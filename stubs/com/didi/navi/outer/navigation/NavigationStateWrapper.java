// Stand-in for the navigation SDK's NavigationStateWrapper (com.didi.navi.outer.navigation.NavigationStateWrapper); the app only names the type.
package com.didi.navi.outer.navigation;

public class NavigationStateWrapper {
}
