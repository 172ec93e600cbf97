// Stand-in for the share-track SDK's route provider (com.didi.map.sdk.sharetrack.soso.DDNaviRouteProviderImpl):
// no route service here, so a route is the straight line between the request's points and its distance the
// great-circle one (GeoDistance); the TTS text tells the last route's destination and length.
package com.didi.map.sdk.sharetrack.soso;

import android.content.Context;

import app.navigation.RouteDistanceListener;
import app.navigation2.NaviRouteProvider;
import walk.navigation.line.GeoDistance;

public class DDNaviRouteProviderImpl implements NaviRouteProvider {
    private String tts = "";

    public DDNaviRouteProviderImpl(Context context) {
    }

    @Override
    public void reqestNaviRoute(RouteRequest request) {
        int distance = distance(request);
        tts = distance < 0 ? "" : "前往" + (request.destinationName == null ? "终点" : request.destinationName)
                + "，全程" + distance + "米";
    }

    @Override
    public void requestNaviRouteDistance(RouteRequest request, RouteDistanceListener callback) {
        callback.onRouteDistance(distance(request));
    }

    @Override
    public String getNavigationTTS() {
        return tts;
    }

    /** Metres between the request's points, or -1 without both. */
    private static int distance(RouteRequest request) {
        if (request == null || request.origin == null || request.destination == null) {
            return -1;
        }
        return (int) Math.round(GeoDistance.INSTANCE.haversineDistance(request.origin, request.destination));
    }
}
