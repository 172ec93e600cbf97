/*
 * Forwards tracking events to the TrackDelegate that is set; while trackDelegate is null, track
 * does nothing.
 */
package com.didi.sdk.business.core.msg.api.config

object MsgTracker {
    var trackDelegate: TrackDelegate? = null

    fun track(name: String, params: MutableMap<String, Any?>?) {
        trackDelegate?.track(name, params)
    }

    interface TrackDelegate {
        fun track(name: String, params: MutableMap<String, Any?>?)
    }
}
