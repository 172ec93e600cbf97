package tts

import logging.MapLogger

/**
 * The TTS engine's log, under the tag "Tts".
 */
object TtsLogger {
    val logger: MapLogger = MapLogger.forTag("Tts")
}
