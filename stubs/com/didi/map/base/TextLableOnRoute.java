// Stand-in for the map SDK's label on a route (com.didi.map.base.TextLableOnRoute): the bubble text of an
// alternative route and its differences to the current one.
package com.didi.map.base;

public class TextLableOnRoute {
    public int type;
    public String name;
    public int diffDistance;
    public int diffTrafficLights;
    public long routeID;
    public String chargeInfo;
}
