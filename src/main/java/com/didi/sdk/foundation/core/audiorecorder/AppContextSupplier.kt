/*
 * Supplies the context of a service config fixed at construction, reading the property again on
 * every call.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.content.Context
import app.function.ResultSupplier
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

class AppContextSupplier(val serviceConfig: AudioRecordServiceConfig) : ResultSupplier<Context> {
    override fun invoke(): Context {
        return serviceConfig.context;
    }
}
