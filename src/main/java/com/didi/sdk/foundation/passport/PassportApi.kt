package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.UserInfoManager

/**
 * The logged-in driver's passport: the user id (UserInfoManager's; null when nobody is logged in).
 */
class PassportApi private constructor() {

    fun getUserId(): String? = UserInfoManager.getInstance().getUid()

    companion object {
        private val INSTANCE = PassportApi()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
