/*
 * Turns Apollo SDK log objects into flat maps and sends them through the shared Tracker instance
 * as apollo_error or apollo_log events. Both entry points are static members of the companion, so
 * Java callers can use them without an instance.
 */
package swarm.logging

import com.didi.sdk.business.api.Tracker
import com.didichuxing.apollo.sdk.log.ApolloErrorLog
import com.didichuxing.apollo.sdk.log.ApolloLog

class ApolloLogBridge {

    companion object {
        @JvmStatic
        fun reportErrorLog(log: ApolloErrorLog) {
            val errorMsg = log.getErrorMsg()
            val errorMsgInfo = log.getErrorMsgInfo()

            // An error log that lacks either its message or its info is dropped, and no event is
            // sent.
            if (errorMsg == null || errorMsgInfo == null) return

            // The error message is the key, its info the value
            val logToReport = HashMap<String, Any>()
            logToReport[errorMsg] = errorMsgInfo

            Tracker.getInstance()
                .trackEvent("apollo_error", "", logToReport)
        }

        @JvmStatic
        fun reportLog(log: ApolloLog) {
            val logToReport = HashMap<String, Any>()
            val loggingData = log.getLogEntries()
            // Null or empty entries still send an apollo_log event, but with an empty map.
            if (loggingData != null && loggingData.isNotEmpty()) {
                for (record in loggingData) {
                    val key = record.key
                    val value = record.value
                    // If a key appears more than once, the later value overwrites the earlier one.
                    logToReport[key] = value
                }
            }

            Tracker.getInstance()
                .trackEvent("apollo_log", "", logToReport)
        }
    }
}
