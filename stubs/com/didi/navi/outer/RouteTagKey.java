// Stand-in for the navigation SDK's route tag key (com.didi.navi.outer.RouteTagKey); the app only names the type.
package com.didi.navi.outer;

public class RouteTagKey {
}
