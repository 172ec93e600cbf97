package com.peltelin.driver.order_serving.voiceassistant.interfaces

/**
 * Audio for recognition: 16 kHz mono 16-bit PCM, read between start and stop.
 */
interface IVoiceDataSource {
    /** False when the audio cannot be had. */
    fun start(): Boolean

    /** The bytes read into the buffer, negative at the end or on an error. */
    fun read(buffer: ByteArray, size: Int): Int

    fun stop()
}
