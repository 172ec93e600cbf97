package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

/**
 * Passes the route IDs and the current route to JniUtils.
 */
class RouteUpdateTask(private val allRouteID: LongArray?, private val currentRouteID: Long) : Runnable {

    override fun run() {
        JniUtils.updateRoute(allRouteID, currentRouteID)
    }
}
