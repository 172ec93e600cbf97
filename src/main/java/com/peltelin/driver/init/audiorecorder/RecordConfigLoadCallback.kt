/*
 * When the record config has loaded, starts the shared audio recorder service with it and with a
 * config object. That object gives the service the application context, an availability check, the
 * current top activity, and business managers built from the same record config.
 */
package com.peltelin.driver.init.audiorecorder

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderService
import com.didichuxing.security.safecollector.SafeInfoCollector

internal class RecordConfigLoadCallback(private val application: Application) :
    FoundationAudioRecorder.LoadRecordConfigCallback {

    override fun onSucceed(recordConfig: FoundationAudioRecorder.BizAudioRecordConfig) {
        AudioRecorderService.getInstance().init(recordConfig, object : AudioRecordServiceConfig {

            // Built once with the config object, so every getBizManagers call returns this same
            // instance.
            private val bizManagers = FoundationAudioRecorder.AudioRecordBizManagersImpl(recordConfig)
            override fun getContext(): Context {
                return application
            }

            override fun isAvailable(): Boolean {
                return SafeInfoCollector.isAvailable(application)
            }

            // Looked up on each call, so the service always gets whichever activity is on top at
            // that moment.
            override fun getTopActivity(): FragmentActivity {
                return ContextProviderService.getInstance().getTopActivity()
            }

            override fun getBizManagers(): AudioRecordServiceConfig.AudioRecordBizManagers {
                return bizManagers
            }
        })
    }
}
