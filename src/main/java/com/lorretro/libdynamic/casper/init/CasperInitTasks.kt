package com.lorretro.libdynamic.casper.init

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.didi.casper.core.base.util.CasperUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs the card engine's init tasks from the app's start: the cache preload, then the cards'
 * preview download, off the main thread; each activity coming to the front runs the
 * activity-change task.
 */
object CasperInitTasks {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun start(app: Application) {
        CasperUtils.init(app)
        scope.launch {
            initCasperPreload()
            initCasperCards()
        }
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                scope.launch { onActivityChanged() }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
