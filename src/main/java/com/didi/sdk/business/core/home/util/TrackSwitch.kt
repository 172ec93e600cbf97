package com.didi.sdk.business.core.home.util

/**
 * Whether the home rows send their show events.
 */
object TrackSwitch {
    var isEnabled = true
}
