package com.didi.speech.res.store

/**
 * A voice-assistant speech resource: the path of its file.
 */
data class AssistantRes(val path: String)
