package com.didi.speech.res.download

import android.content.Context
import com.didi.speech.res.store.SpeechResSP
import com.xiaoju.speech.download.DownloadError
import download2.DownloadCallback
import download2.DownloadManager
import logging.SpeechLogger
import res.tracking.OmegaTracker
import speech.res.SpeechResConfig
import java.util.concurrent.ConcurrentHashMap

/**
 * Downloads the speech resources of the download list (the remote config) into their files, with
 * the speech download library: one download per type at a time, none while the config is off.
 */
class SpeechResDownloadManager private constructor() {

    companion object {
        private val INSTANCE = SpeechResDownloadManager()

        @JvmStatic
        fun shared() = INSTANCE
    }

    private lateinit var appContext: Context

    private val running = ConcurrentHashMap.newKeySet<String>()

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /** Downloads the type's file; a type the list lacks is only logged. */
    fun runDownloadTask(resType: String) {
        val model = SpeechResConfig.getResList().firstOrNull { it.resType == resType }
        if (model == null) {
            SpeechLogger.log("$resType: not on the download list")
            return
        }
        download(model)
    }

    /** Downloads each listed file that is missing or whose MD5 the list has changed. */
    fun renewSpeechResUseNetwork() {
        for (model in SpeechResConfig.getResList()) {
            val resType = model.resType ?: continue
            if (!SpeechResSP.shared().resFile(resType).exists() || SpeechResSP.shared().getMd5(resType) != model.md5) {
                download(model)
            }
        }
    }

    private fun download(model: DownloadModel) {
        val resType = model.resType
        if (resType == null || model.url == null || model.md5 == null || !SpeechResConfig.isResConfigEnabled()) {
            SpeechLogger.log("$resType: no download: $model")
            return
        }
        if (!running.add(resType)) return
        val file = SpeechResSP.shared().resFile(resType)
        file.parentFile?.mkdirs()
        DownloadManager(appContext).downloadFile(model.url, file, model.md5, object : DownloadCallback {
            override fun onComplete(path: String, md5: String) {
                SpeechResSP.shared().saveMd5(resType, md5)
                finish(resType, "success")
            }

            override fun onError(e: Exception, error: DownloadError) {
                finish(resType, error.name)
            }

            override fun onProgress(fileSize: Long, progress: Long) {}
        })
    }

    private fun finish(resType: String, result: String) {
        running.remove(resType)
        SpeechLogger.log("$resType: download $result")
        if (SpeechResConfig.isEnableTrack()) {
            OmegaTracker.trackEvent("speech_res_download", mapOf("res_type" to resType, "result" to result))
        }
    }
}
