/*
 * Single-method contract for starting navigation to a coordinate with a destination label.
 */
package app.driverapi;

import android.content.Context;

import annotation.KeepAnnotation;

@KeepAnnotation
public interface MapLauncher {
    void launchNavigation(Context context, double lat, double lng, String destination);
}
