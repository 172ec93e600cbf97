package com.didi.sdk.business.api

/**
 * The logged-in driver's identity (null uid when nobody is logged in).
 */
class UserInfoManager private constructor() {

    @Volatile
    private var uid: String? = null

    fun getUid() = uid

    fun setUid(uid: String?) {
        this.uid = uid
    }

    companion object {
        private val INSTANCE = UserInfoManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
