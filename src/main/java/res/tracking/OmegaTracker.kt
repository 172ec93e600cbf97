/*
 * Passes an event id and its attribute map directly to the Omega tracking SDK.
 */
package res.tracking

import com.didichuxing.omega.sdk.Omega

object OmegaTracker {

    fun trackEvent(eventId: String?, mapTracks: Map<String, Any>) = Omega.trackEvent(eventId, mapTracks)

}
