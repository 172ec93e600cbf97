package com.didi.sdk.business.api

/**
 * Reports an error the app ran into (as an exception event through Tracker).
 */
class ErrorReporter private constructor() {

    fun report(message: String) {
        Tracker.getInstance().trackException("ErrorReporter", IllegalStateException(message))
    }

    companion object {
        private val INSTANCE = ErrorReporter()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
