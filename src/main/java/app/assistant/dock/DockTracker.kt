/*
 * Reports two analytics events, a check and a switch, through the shared Tracker singleton; each
 * carries the same three string fields under the same keys.
 */
package app.assistant.dock

import com.didi.sdk.business.api.Tracker

class DockTracker {

    companion object {
        @JvmStatic
        fun reportCheck(page: String, dock_status: String, dock_status_sub: String) {
            Tracker.getInstance().trackEvent(
                "hh_dri_dock_ck", mapOf(
                    "page" to page,
                    "dock_status" to dock_status,
                    "dock_status_sub" to dock_status_sub
                )
            )
        }

        @JvmStatic
        fun reportSwitch(page: String, dock_status: String, dock_status_sub: String) {
            Tracker.getInstance().trackEvent(
                "hh_dri_dock_sw", mapOf(
                    "page" to page,
                    "dock_status" to dock_status,
                    "dock_status_sub" to dock_status_sub
                )
            )
        }
    }
}
