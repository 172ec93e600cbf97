package app.push

import com.didi.sdk.business.api.LoginApi

/**
 * The push module's view of its host: the current user, logged in or not, with the extra
 * request params the host sets.
 */
class PushHost private constructor() {

    class Extra(val params: Map<String, Any?>?)

    class User(val isLoggedIn: Boolean, val extra: Extra?)

    @Volatile
    var extra: Extra? = null

    val user: User? get() = User(LoginApi.getInstance().isLoggedIn, extra)

    companion object {
        private val INSTANCE = PushHost()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
