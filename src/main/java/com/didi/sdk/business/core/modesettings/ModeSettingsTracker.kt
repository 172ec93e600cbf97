package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.Tracker

/**
 * The mode settings page's events.
 */
object ModeSettingsTracker {

    /** A destination level was chosen. */
    fun track(title: String?) {
        Tracker.getInstance().trackEvent("hh_modesettings_dest_level_ck", mapOf("title" to title))
    }
}
