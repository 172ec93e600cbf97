// Stand-in for the navigation SDK's route point (com.didi.hawiinav.v2.request.params.NaviPoi); the app only names the type.
package com.didi.hawiinav.v2.request.params;

public class NaviPoi {
}
