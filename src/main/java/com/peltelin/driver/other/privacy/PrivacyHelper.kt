package com.peltelin.driver.other.privacy

import android.content.Context
import app.assistant.ContextHolder

/**
 * Whether the driver has agreed to the privacy policy: preferences "privacy", key "agreed".
 */
class PrivacyHelper private constructor() {
    val isAgreed: Boolean
        get() = ContextHolder.getAppContext()
            .getSharedPreferences("privacy", Context.MODE_PRIVATE).getBoolean("agreed", false)

    companion object {
        private val INSTANCE = PrivacyHelper()

        @JvmStatic
        fun get() = INSTANCE
    }
}
