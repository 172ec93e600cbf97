package threading

import com.didi.sdk.tools.utils.DelayedTasks
import java.util.concurrent.TimeUnit

/**
 * Runs the web pages' deferred work on the main thread (WebViews are used only there).
 */
object ThreadPool {
    @JvmField
    val executor = Executor()

    class Executor {
        fun postDelayed(task: Runnable, delay: Long, unit: TimeUnit) {
            DelayedTasks.postDelayed(task, unit.toMillis(delay))
        }
    }
}
