/*
 * Provides locally stored assistant and TTS speech resources by type, and starts a download when a
 * resource's file is missing. One lazily created instance is shared by all callers. init must run
 * first, because it sets the context used by appContext, SpeechResSP and SpeechResDownloadManager.
 * Each getter reads the record from SpeechResSP, checks its file, may start a download, and logs
 * the lookup time in milliseconds.
 */
package com.didi.speech.res

import android.content.Context
import com.didi.speech.res.download.SpeechResDownloadManager
import com.didi.speech.res.store.AssistantRes
import com.didi.speech.res.store.SpeechResSP
import com.didi.speech.res.store.TTSRes
import logging.SpeechLogger
import java.io.File

class SpeechResManager {

    companion object {
        val instance by lazy { SpeechResManager() }
    }

    lateinit var appContext: Context

    fun getAssistantRes(resType: String, needDownload: Boolean = true): AssistantRes {
        val start = System.currentTimeMillis()
        val res = SpeechResSP.shared().getAssistantRes(resType)
        // The record is returned even when its file is absent, so callers may receive a path that
        // does not exist yet. Passing needDownload=false only skips starting the download.
        if (!File(res.path).exists() && needDownload) {
            SpeechResDownloadManager.shared().runDownloadTask(resType)
        }
        val end = System.currentTimeMillis()
        SpeechLogger.log("$resType: get assistant res cost:${end - start}")
        return res
    }

    fun getTTSRes(resType: String, needDownload: Boolean = true): TTSRes {
        val start = System.currentTimeMillis()
        val res = SpeechResSP.shared().getTTSRes(resType)
        if (!File(res.path).exists() && needDownload) {
            SpeechResDownloadManager.shared().runDownloadTask(resType)
        }
        val end = System.currentTimeMillis()
        SpeechLogger.log("$resType: get tts res cost:${end - start}")
        return res
    }

    /**
     * Reading appContext before this runs throws, since it is lateinit. SpeechResSP receives the
     * context as passed in, not its applicationContext.
     */
    fun init(context: Context) {
        appContext = context.applicationContext
        SpeechLogger.enableLog(true)
        SpeechResSP.shared().setAppContext(context)
        SpeechLogger.log("speech res init")
        SpeechResDownloadManager.shared().init(context)
        SpeechResDownloadManager.shared().renewSpeechResUseNetwork()
    }
}
