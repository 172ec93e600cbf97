// Stand-in for the map SDK's named route section (com.didi.map.base.RouteSectionWithName); the app only holds it.
package com.didi.map.base;

public class RouteSectionWithName {
}
