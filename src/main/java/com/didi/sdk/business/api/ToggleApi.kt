package com.didi.sdk.business.api

import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.IToggle

/**
 * The app's remote toggles, read through Apollo.
 */
class ToggleApi private constructor() {

    class Toggle(private val toggle: IToggle) {
        fun isEnabled() = toggle.allow()
    }

    fun getToggle(name: String, defaultValue: Boolean) = Toggle(Apollo.getToggle(name, defaultValue))

    companion object {
        private val INSTANCE = ToggleApi()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
