package com.didi.sdk.business.api

/**
 * Whether the driver is logged in, as LoginApi keeps it.
 */
object LoginState {
    @JvmStatic
    fun isLoggedIn(): Boolean = LoginApi.getInstance().isLoggedIn
}
