package com.didi.sdk.foundation.core.audiorecorder.api

import com.didi.sdk.foundation.core.audiorecorder.AudioRecordServiceProviderImpl
import com.peltelin.driver.init.audiorecorder.FoundationAudioRecorder

/**
 * The app's audio recorder. Until init has handed it its config it records nothing and keeps no
 * listener.
 */
class AudioRecorderService private constructor() {

    companion object {
        const val STATE_IDLE = 0
        const val STATE_RECORDING = 1

        const val ERROR_UNAVAILABLE = 1
        const val ERROR_NO_PERMISSION = 2
        const val ERROR_START_FAILED = 3

        private val INSTANCE = AudioRecorderService()

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    @Volatile
    private var provider: AudioRecordServiceProviderImpl? = null

    /** A later init stops the recording of the earlier one. */
    fun init(recordConfig: FoundationAudioRecorder.BizAudioRecordConfig, serviceConfig: AudioRecordServiceConfig) {
        provider?.stop()
        provider = AudioRecordServiceProviderImpl(recordConfig, serviceConfig)
    }

    fun isInitialized() = provider != null

    fun isRecording() = provider?.isRecording() == true

    /** The file of the running or the last recording; null before the first. */
    fun getRecordFile() = provider?.recordFile

    /** False when not initialised or when the recording could not start (the error listeners hear why). */
    fun startRecord(): Boolean = provider?.start() == true

    fun stopRecord() {
        provider?.stop()
    }

    fun addStateListener(listener: AudioRecordStateListener) = provider?.stateListeners?.add(listener) == true

    fun addDurationListener(listener: AudioRecordDurationListener) = provider?.durationListeners?.add(listener) == true

    fun addErrorListener(listener: AudioRecordErrorListener) = provider?.errorListeners?.add(listener) == true

    fun addMicPermissionCallback(callback: MicPermissionCheckCallback) =
        provider?.micPermissionListeners?.add(callback) == true
}
