// Stand-in for the location SDK's geometry helper (com.didichuxing.bigdata.dp.locsdk.EvilTransform):
// the distance in metres between two points, by Android's Location.distanceBetween.
package com.didichuxing.bigdata.dp.locsdk;

import android.location.Location;

public final class EvilTransform {
    private EvilTransform() {
    }

    public static double calculateDistance(double lat1, double lon1, double lat2, double lon2) {
        float[] result = new float[1];
        Location.distanceBetween(lat1, lon1, lat2, lon2, result);
        return result[0];
    }
}
