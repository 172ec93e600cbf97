package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.Tracker

/**
 * The home marquee's show and click events (the activity resource events hh_mkt_resource_sw/_ck);
 * logData's entries go along and win over the fixed keys.
 */
object HomeTrackUtils {

    fun trackMarqueeItemShow(logData: Map<String, Any?>?, title: String?, cityId: String?, uid: String?) {
        val args = hashMapOf<String, Any?>("title" to title, "uid" to uid, "city_id" to cityId)
        logData?.let { args.putAll(it) }
        Tracker.getInstance().trackEvent("hh_mkt_resource_sw", args)
    }

    fun trackMarqueeItemClick(logData: Map<String, Any?>?, title: String?) {
        val args = hashMapOf<String, Any?>("title" to title, "bt_type" to 1)
        logData?.let { args.putAll(it) }
        Tracker.getInstance().trackEvent("hh_mkt_resource_ck", args)
    }
}
