package com.didi.sdk.business.core.home.model

/**
 * The driver's reward/activity resources shown on the home page.
 */
class HomeRewardInfo {

    class Data {

        /**
         * One activity banner: its text, where a tap leads ("h5" web page or "applets"), and the
         * tracking it carries.
         */
        class Banner {
            var activityId: String? = null
            var title: String? = null
            var content: String? = null
            var jumpUrl: String = ""
            var jumpUrlType: String = ""
            var logData: Map<String, Any?>? = null
            var clickTracks: List<String>? = null
        }
    }
}
