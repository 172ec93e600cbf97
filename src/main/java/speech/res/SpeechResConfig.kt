/*
 * Reads the remote toggle config named by SPEECH_RES_CONFIG to decide whether speech resource
 * download is on, whether tracking is enabled, and which DownloadModel entries to fetch. The list
 * arrives as JSON and becomes an empty list on blank or unparsable input.
 */
package speech.res

import android.text.TextUtils
import android.util.Log
import com.didi.speech.res.download.DownloadModel
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import res.tracking.ApolloToggles
import res.tracking.ResJsonParser
import res.tracking.TrackingLogger

/**
 * 在线语音模型下载配置
 */
object SpeechResConfig {

    private const val SPEECH_RES_CONFIG = "Android_detect_res_download"
    /**
     * isEnableTrack uses 1 as the default, so tracking stays on unless the config sets another
     * number.
     */
    private const val KEY_ENABLE_TRACK = "resEnableTrack"
    private const val KEY_RES_LIST = "resList"

    /**
     * 是否启用埋点上报
     */
    fun isEnableTrack() = ApolloToggles.getParam(SPEECH_RES_CONFIG, KEY_ENABLE_TRACK, 1) == 1

    /**
     * 配置是否在线生效
     */
    fun isResConfigEnabled() = ApolloToggles.isSwitchOn(SPEECH_RES_CONFIG)

    /**
     * 下载模型列表
     */
    fun getResList(): List<DownloadModel> {
        // When the config has no resList value, the JSON from ResDefaults.resList() is parsed
        // instead.
        val resList = ApolloToggles.getParam(SPEECH_RES_CONFIG, KEY_RES_LIST, ResDefaults.resList())
        // The anonymous TypeToken subclass keeps the generic List type available at runtime for
        // the JSON parser.
        val type = object : TypeToken<List<DownloadModel?>?>() {}.type
        val list = parseResList<DownloadModel>(resList, type)
        TrackingLogger.info("download res list:$list")
        return list
    }

    /**
     * 解析配置
     */
    private fun <T> parseResList(resList: String?, type: Type?): List<T> {
        // A null or empty string returns an empty list without calling the parser.
        if (TextUtils.isEmpty(resList)) {
            return ArrayList()
        }
            return try {
            ResJsonParser.fromJson<List<T>>(resList, type)
        }catch (e:Throwable){
            TrackingLogger.error("config json error:" + Log.getStackTraceString(e))
            null
        } ?: ArrayList()

    }

}
