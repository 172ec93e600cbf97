package com.didi.sdk.foundation.passport

/**
 * What the passport (login) delivered for the app: ids, name and icons; empty (bizType 0) until it
 * delivers.
 */
class PassportInfo private constructor() {
    @Volatile
    var appId: String = ""

    @Volatile
    var companyId: String = ""

    @Volatile
    var appName: String = ""

    @Volatile
    var aboutUsIcon2X: String = ""

    @Volatile
    var floatWindowLogo2X: String = ""

    @Volatile
    var bizTypeValue: Int = 0

    fun bizType(): Int = bizTypeValue

    companion object {
        private val INSTANCE = PassportInfo()

        @JvmStatic
        fun get() = INSTANCE
    }
}
