/*
 * Turns an intent into the same intent, with every entry of a fixed Bundle copied into its extras.
 */
package com.didi.sdk.business.broadorder

import android.content.Intent
import android.os.Bundle

internal class OnReceiveResponseWithBundle(private val bundle: Bundle) : (Intent) -> Intent {

    override operator fun invoke(intent: Intent): Intent {
        return withBundle(intent)
    }

    fun withBundle(intent: Intent): Intent {
        // Keys the intent already holds are replaced by the bundle's values.
        return intent.putExtras(bundle)
    }
}
