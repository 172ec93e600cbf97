// Stand-in for the POI SDK's park-line request (com.sdk.poibase.model.parkline.ParkLineParam); the app only
// holds it.
package com.sdk.poibase.model.parkline;

public class ParkLineParam {
}
