package wg

import android.app.Application
import com.didi.sdk.business.api.AppContextProvider

/**
 * The application and the one listener of its activities; an [ActivityWatcher] is registered with
 * the application when the first listener is set.
 */
object AppHolder {
    private var watchedApp: Application? = null

    var listener: ActivityWatcher.Listener? = null
        private set

    @JvmStatic
    fun getInstance() = this

    fun setActivityListener(listener: ActivityWatcher.Listener?) {
        this.listener = listener
        val app = AppContextProvider.getInstance().getApp()
        if (watchedApp !== app) {
            app.registerActivityLifecycleCallbacks(ActivityWatcher())
            watchedApp = app
        }
    }
}
