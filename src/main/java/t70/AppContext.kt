package t70

import android.content.Context
import app.assistant.ContextHolder

/**
 * The application context, for AppConfig's resource reads.
 */
object AppContext {
    @JvmStatic
    fun get(): Context = ContextHolder.getAppContext()
}
