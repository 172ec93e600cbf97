/*
 * One shared instance keeps the login flag and tells listeners when it flips.
 */
package com.didi.sdk.business.api

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The driver's login state; listeners hear each change.
 */
class LoginApi private constructor() {

    interface LoginStateListener {
        fun onLoginStateChanged(loginState: Boolean)
    }

    /**
     * A set, so a listener added twice is told once; iteration uses a snapshot, so listeners may
     * unregister from inside the callback.
     */
    private val listeners = CopyOnWriteArraySet<LoginStateListener>()

    @Volatile
    var isLoggedIn = false
        private set

    fun addLoginStateListener(listener: LoginStateListener) = listeners.add(listener)

    fun removeLoginStateListener(listener: LoginStateListener) = listeners.remove(listener)

    fun setLoginState(loggedIn: Boolean) {
        // For example, calling setLoginState(true) twice notifies once; the second call returns
        // here.
        if (isLoggedIn == loggedIn) return
        isLoggedIn = loggedIn
        listeners.forEach { it.onLoginStateChanged(loggedIn) }
    }

    companion object {
        private val INSTANCE = LoginApi()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
