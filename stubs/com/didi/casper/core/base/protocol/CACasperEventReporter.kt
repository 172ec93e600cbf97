// Stand-in for the card engine's reporter (com.didi.casper.core.base.protocol.CACasperEventReporter): logs
// go to Logcat, events to analytics.
package com.didi.casper.core.base.protocol

import android.util.Log
import com.didichuxing.omega.sdk.Omega

object CACasperEventReporter {
    fun log(message: String) {
        Log.d("Casper", message)
    }

    fun log(error: Throwable) {
        Log.w("Casper", error)
    }

    fun onCAEvent(name: String, attrs: Map<String, Any?>) {
        Omega.trackEvent(name, attrs)
    }
}
