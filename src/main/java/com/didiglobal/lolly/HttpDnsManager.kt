package com.didiglobal.lolly

/**
 * The HTTP-DNS manager's state: when it started, and whether a task on its DNS thread has failed.
 */
object HttpDnsManager {
    @Volatile
    var threadError = false

    val initTime = System.currentTimeMillis()
}
