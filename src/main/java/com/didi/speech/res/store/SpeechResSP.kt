/*
 * Maps each resource type to one file and keeps, per type, the MD5 of the last finished download.
 * setAppContext must run first, since every other method reads the lateinit context and throws
 * until it is set.
 */
package com.didi.speech.res.store

import android.content.Context
import java.io.File

/**
 * Where each speech resource lives (files/speech_res/type) and the MD5 of the file
 * downloaded there (preferences "speech_res").
 */
class SpeechResSP private constructor() {

    companion object {
        private val INSTANCE = SpeechResSP()

        @JvmStatic
        fun shared() = INSTANCE
    }

    private lateinit var appContext: Context

    fun setAppContext(context: Context) {
        appContext = context.applicationContext
    }

    fun getAssistantRes(resType: String) = AssistantRes(resFile(resType).path)

    fun getTTSRes(resType: String) = TTSRes(resFile(resType).path)

    /**
     * The type is used as the file name as given, e.g. type "tts" gives filesDir/speech_res/tts.
     */
    fun resFile(resType: String) = File(File(appContext.filesDir, "speech_res"), resType)

    /**
     * Null while no MD5 has been saved for the type.
     */
    fun getMd5(resType: String): String? = prefs().getString(resType, null)

    fun saveMd5(resType: String, md5: String) {
        prefs().edit().putString(resType, md5).apply()
    }

    private fun prefs() = appContext.getSharedPreferences("speech_res", Context.MODE_PRIVATE)
}
