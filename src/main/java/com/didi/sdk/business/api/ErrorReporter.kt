package com.didi.sdk.business.api

import app.report.ReportManager

/**
 * Reports an error the app ran into: a message as an exception event through Tracker, a caught
 * exception through ReportManager.
 */
class ErrorReporter private constructor() {

    fun report(message: String) {
        Tracker.getInstance().trackException("ErrorReporter", IllegalStateException(message))
    }

    companion object {
        private val INSTANCE = ErrorReporter()

        @JvmStatic
        fun getInstance() = INSTANCE

        @JvmStatic
        fun report(e: Exception) {
            ReportManager.getInstance().reportException(e)
        }
    }
}
