// Stand-in for the navigation engine's NavHighwayFacility (com.didi.navi.core.model.NavHighwayFacility); the app only names the type.
package com.didi.navi.core.model;

public class NavHighwayFacility {
}
