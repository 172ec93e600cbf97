package eventsink

import com.didichuxing.omega.sdk.Omega

/**
 * The APM module's event sink: each report goes to analytics, key "tech_apm_jvmti" for the
 * field list form.
 */
object Analytics : EventSink {
    fun report(fields: List<Pair<String, Any>>) = report("tech_apm_jvmti", fields.toMap())

    override fun report(key: String, info: Map<String, Any>) {
        Omega.trackEvent(key, info)
    }
}
