/*
 * Receives each new location and integer status changes from a provider.
 */
package app.common;

import com.didi.vdr.entity.DidiVDRLocation;

public interface VdrListener {
    void onLocationUpdate(DidiVDRLocation location);
    void onStatusChanged(int status);
}
