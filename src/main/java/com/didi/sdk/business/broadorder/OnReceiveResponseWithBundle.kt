package com.didi.sdk.business.broadorder

import android.content.Intent
import android.os.Bundle

internal class OnReceiveResponseWithBundle(private val bundle: Bundle) : (Intent) -> Intent {

    override operator fun invoke(it: Intent): Intent {
        return withBundle(it)
    }

    fun withBundle(it: Intent): Intent {
        // Every bundle entry is copied in, overwriting extras with the same key.
        return it.putExtras(bundle)
    }
}
