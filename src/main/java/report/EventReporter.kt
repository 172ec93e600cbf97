package report

import android.content.Context
import com.didichuxing.omega.sdk.Omega

/**
 * Reports a page's event with its params to analytics.
 */
object EventReporter {
    @JvmStatic
    fun report(context: Context, eventId: String, params: Map<String, Any>) {
        Omega.trackEvent(eventId, params)
    }
}
