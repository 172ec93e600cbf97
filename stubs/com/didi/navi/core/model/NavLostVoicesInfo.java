// Stand-in for the navigation engine's NavLostVoicesInfo (com.didi.navi.core.model.NavLostVoicesInfo); the app only names the type.
package com.didi.navi.core.model;

public class NavLostVoicesInfo {
}
