/*
 * Forwards activity creation and resume events to the listener that AppHolder holds at that
 * moment. The other lifecycle callbacks do nothing.
 */
package wg

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Hands the app's activity creations and resumptions to [AppHolder]'s listener.
 */
class ActivityWatcher : Application.ActivityLifecycleCallbacks {

    interface Listener {
        fun onActivityResumed(activity: Activity?)

        fun onActivityCreated(activity: Activity?)
    }

    /**
     * The listener is read at each event. With a null listener the event is dropped, and a
     * replaced listener gets the later events.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppHolder.getInstance().listener?.onActivityCreated(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        AppHolder.getInstance().listener?.onActivityResumed(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
