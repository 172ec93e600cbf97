// Stand-in for the network library's HTTP-DNS manager state (com.didiglobal.lolly.HttpDnsManager): when it
// started, and whether a task on its DNS thread has failed.
package com.didiglobal.lolly

object HttpDnsManager {
    @Volatile
    var threadError = false

    val initTime = System.currentTimeMillis()
}
