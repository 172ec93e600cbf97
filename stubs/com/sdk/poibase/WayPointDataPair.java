// Stand-in for the POI SDK's way point of a route (com.sdk.poibase.WayPointDataPair); the app only lists it.
package com.sdk.poibase;

import java.io.Serializable;

public class WayPointDataPair implements Serializable {
}
