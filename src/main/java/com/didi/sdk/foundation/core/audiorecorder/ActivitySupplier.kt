/*
 * Supplies, on each call, the top activity taken from the provider's service config.
 */
package com.didi.sdk.foundation.core.audiorecorder

import androidx.fragment.app.FragmentActivity
import app.function.ResultSupplier

class ActivitySupplier(val provider: AudioRecordServiceProviderImpl)
    : ResultSupplier<FragmentActivity?> {
    override fun invoke(): FragmentActivity? {
        // Yields null when the config lookup returns null.
        return AudioRecordServiceProviderImpl.serviceConfigOf(provider)?.topActivity;
    }
}
