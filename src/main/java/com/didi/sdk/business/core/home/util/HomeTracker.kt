package com.didi.sdk.business.core.home.util

/**
 * The growth system's events, recorded through [HomeTrackUtil].
 */
object HomeTracker {

    /** A banner of the growth system was tapped. */
    fun trackBannerTitle(title: String?) = HomeTrackUtil.trackGrowupMsgClick(title)
}
