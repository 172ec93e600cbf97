/*
 * Supplies 16 kHz mono 16-bit microphone audio through one shared AudioRecord. start opens and
 * starts it once, read pulls bytes from it, and stop stops and releases it so that a later start
 * opens a fresh one. start and stop are synchronized on the instance; read is not.
 */
package com.peltelin.driver.order_serving.voiceassistant

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource

/**
 * The microphone as the voice assistant's audio, through AudioRecord.
 */
class DefaultAudioSource private constructor() : IVoiceDataSource {

    companion object {
        const val SAMPLE_RATE = 16000
        /**
         * Two bytes per 16-bit mono sample: 16000 × 2 = 32000 bytes per second.
         */
        const val BYTES_PER_SECOND = SAMPLE_RATE * 2

        private val INSTANCE = DefaultAudioSource()

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    private var record: AudioRecord? = null

    /** False without the microphone (no permission, or another app holds it). */
    @Synchronized
    override fun start(): Boolean {
        // Already recording: a repeated start succeeds without opening a second recorder.
        if (record != null) return true
        val minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val audioRecord = try {
            // The buffer is at least a tenth of a second, 32000 / 10 = 3200 bytes, or the platform
            // minimum if that is larger.
            AudioRecord(
                MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, maxOf(minSize, BYTES_PER_SECOND / 10)
            )
        } catch (e: RuntimeException) {
            return false
        }
        // A recorder that failed to initialise is released at once and not kept, so record stays
        // null.
        if (audioRecord.state != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release()
            return false
        }
        audioRecord.startRecording()
        record = audioRecord
        return true
    }

    /**
     * Returns -1 when not started, the negative end value that IVoiceDataSource.read allows.
     */
    override fun read(buffer: ByteArray, size: Int): Int = record?.read(buffer, 0, size) ?: -1

    @Synchronized
    override fun stop() {
        record?.run {
            stop()
            release()
        }
        record = null
    }

    fun isStarted() = record != null
}
