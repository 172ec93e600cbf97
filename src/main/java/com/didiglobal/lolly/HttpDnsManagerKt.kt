/*
 * Runs DNS work on one lazily created background thread and turns any failure into a flag, a log
 * line and a tracking event.
 */
package com.didiglobal.lolly

import com.didichuxing.omega.sdk.Omega
import k50.LogSink
import java.util.concurrent.Executors

private const val tag = "manager"

/**
 * Single-thread executor, so submitted tasks run one at a time in submit order.
 */
private val dnsExecutor by lazy { Executors.newSingleThreadExecutor() }

internal fun runOnDnsExecutor(run: () -> Unit) {
    dnsExecutor.submit(Runnable {
        try {
            run.invoke()
        } catch (e: Throwable) {
            HttpDnsManager.threadError = true
            // Errors while reporting are dropped, and threadError is already set before reporting
            // starts.
            try {
                LogSink.error(tag, "thread error", e)
                Omega.trackEvent("tech_lolly_dns_thread_error", hashMapOf<String, Any?>().apply {
                    put("thread_error", e.message)
                    // Time since HttpDnsManager.initTime, in the units of
                    // System.currentTimeMillis.
                    put("after_init", System.currentTimeMillis() - HttpDnsManager.initTime)
                })
            } catch (ignored: Throwable) {
            }
        }
    })
}
