package config

import android.app.Activity
import app.assistant.ContextHolder
import com.didichuxing.apollo.sdk.Apollo
import storage.PreferenceUtil
import watermark.config.WatermarkConfig

/**
 * The watermark's settings, from the time it starts (null before): the URL its config is fetched from
 * (preferences "net_settings", key "watermark_url"; none: nothing is fetched), each page's id (the app's page
 * name) and the screenshot events' sampling (param "sample_rate" of the watermark's toggle; 1: all).
 */
object TrackingConfigProvider {
    @Volatile
    private var config: TrackingConfig? = null

    @JvmStatic
    fun trackingConfig(): TrackingConfig? = config

    @JvmStatic
    fun init(watermarkConfig: WatermarkConfig) {
        config = TrackingConfig(watermarkConfig)
    }

    class TrackingConfig(private val watermarkConfig: WatermarkConfig) {
        fun watermarkUrl(): String? = PreferenceUtil.getString(ContextHolder.getAppContext(), "watermark_url")

        fun pageId(activity: Activity): String = watermarkConfig.pageName(activity)

        fun sampleRate(): Float = Apollo.getToggle(watermarkConfig.apolloKey()).experiment.getParam("sample_rate", 1f)
    }
}
