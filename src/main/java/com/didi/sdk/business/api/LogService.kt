package com.didi.sdk.business.api

/**
 * The business log, written through LogApi.
 */
object LogService {

    @JvmStatic
    fun getLogger() = this

    fun info(tag: String, msg: String) = LogApi.getLogger().info(tag, msg)

    fun error(tag: String, msg: String, t: Throwable?) = LogApi.getLogger().errorWithTag(tag, msg, t)
}
