package com.didi.speech.res.store

/**
 * A TTS speech resource: the path of its file.
 */
data class TTSRes(val path: String)
