package com.didi.sdk.business.api

/**
 * What the message gateway delivered for the app; it delivers no WeChat id, so that is empty.
 */
class MsgGateApi private constructor() {
    private val appInfo = AppInfo()

    fun appInfo(): AppInfo = appInfo

    class AppInfo {
        fun wechatId(): String = ""
    }

    companion object {
        private val INSTANCE = MsgGateApi()

        @JvmStatic
        fun get() = INSTANCE
    }
}
