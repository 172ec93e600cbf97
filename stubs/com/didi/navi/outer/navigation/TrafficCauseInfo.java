// Stand-in for the navigation SDK's TrafficCauseInfo (com.didi.navi.outer.navigation.TrafficCauseInfo); the app only names the type.
package com.didi.navi.outer.navigation;

public class TrafficCauseInfo {
}
