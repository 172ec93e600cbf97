package app.home

import android.os.Handler
import android.os.Looper
import com.didi.sdk.business.core.msg.api.model.HomeMsg

/**
 * Hands each home message, on the main thread, to the listeners (the home list).
 */
object HomeMsgDispatcher {
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = ArrayList<(HomeMsg) -> Unit>()

    @JvmStatic
    fun dispatch(msg: HomeMsg) {
        handler.post { listeners.toList().forEach { it(msg) } }
    }

    @JvmStatic
    fun addListener(listener: (HomeMsg) -> Unit) {
        listeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: (HomeMsg) -> Unit) {
        listeners.remove(listener)
    }
}
