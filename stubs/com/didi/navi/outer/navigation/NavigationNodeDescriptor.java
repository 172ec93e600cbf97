// Stand-in for the navigation SDK's NavigationNodeDescriptor (com.didi.navi.outer.navigation.NavigationNodeDescriptor); the app only names the type.
package com.didi.navi.outer.navigation;

public class NavigationNodeDescriptor {
}
