// Stand-in for the navigation engine's NavSpeedInfo (com.didi.navi.core.model.NavSpeedInfo); the app only names the type.
package com.didi.navi.core.model;

public class NavSpeedInfo {
}
