package com.sdk.address.util

import app.log.LogUtil

/**
 * The address module's debug log.
 */
object AddressLog {
    fun d(tag: String, msg: String) {
        LogUtil.d(tag, msg)
    }

    fun debug(tag: String, msg: String) {
        LogUtil.d(tag, msg)
    }
}
