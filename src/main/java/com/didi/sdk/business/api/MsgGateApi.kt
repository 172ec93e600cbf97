package com.didi.sdk.business.api

/**
 * What the message gateway delivered for the app; empty until it delivers.
 */
class MsgGateApi private constructor() {
    private val appInfo = AppInfo()

    fun appInfo(): AppInfo = appInfo

    class AppInfo {
        @Volatile
        var wechat: String = ""

        fun wechatId(): String = wechat
    }

    companion object {
        private val INSTANCE = MsgGateApi()

        @JvmStatic
        fun get() = INSTANCE
    }
}
