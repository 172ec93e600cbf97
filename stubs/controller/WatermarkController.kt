// Stand-in for the watermark SDK's controller (controller.WatermarkController): while the host's toggle is on,
// fetches the watermark through WatermarkApi (Retrofit on okhttp; WatermarkInterceptor sends it to the
// configured URL), shows it on the page on top and on each page resumed after, and watches the media store for
// screenshots (ScreenshotObserver).
package controller

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import com.didichuxing.apollo.sdk.Apollo
import com.didiglobal.watermark.lifecycle.ScreenshotObserver
import com.didiglobal.watermark.lifecycle.TopActivityLifecycleManager
import com.didiglobal.watermark.model.WatermarkRequest
import com.didiglobal.watermark.model.WatermarkResponse
import com.didiglobal.watermark.net.WatermarkApi
import com.didiglobal.watermark.net.WatermarkInterceptor
import com.didiglobal.watermark.view.WatermarkViewManager
import config.TrackingConfigProvider
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import protocol.GlobalConfigProtocol
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import watermark.config.WatermarkConfig
import java.util.concurrent.Executors

object WatermarkController {
    private const val TAG = "WatermarkController"
    private val main = Handler(Looper.getMainLooper())
    private val background = Executors.newSingleThreadExecutor()
    private val screenshotObserver by lazy { ScreenshotObserver() }
    private var config: WatermarkConfig? = null

    @JvmStatic
    fun init(global: GlobalConfigProtocol) {
        val config = global.protocol.config
        this.config = config
        TrackingConfigProvider.init(config)
        config.application.registerActivityLifecycleCallbacks(resumed)
        refresh()
    }

    /** Fetches the watermark again (none while the toggle is off or no URL is set) and shows what comes. */
    @JvmStatic
    fun refresh() {
        val config = config ?: return
        if (!Apollo.getToggle(config.apolloKey()).allow() || TrackingConfigProvider.trackingConfig()?.watermarkUrl() == null) return
        background.execute {
            val response = try {
                api(config).fetchWatermark(request(config)).execute().body()
            } catch (e: Exception) {
                Log.w(TAG, "watermark fetch failed", e)
                null
            }
            main.post { fetched(config, response?.takeIf { it.errno == 0 }) }
        }
    }

    @JvmStatic
    fun show(isShow: Boolean) {
        WatermarkViewManager.setVisible(isShow)
        WatermarkViewManager.update(TopActivityLifecycleManager.topActivity())
    }

    private fun fetched(config: WatermarkConfig, response: WatermarkResponse?) {
        WatermarkViewManager.setResponse(response)
        WatermarkViewManager.update(TopActivityLifecycleManager.topActivity())
        val resolver = config.application.contentResolver
        resolver.unregisterContentObserver(screenshotObserver)
        if (response != null) {
            resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, screenshotObserver)
        }
    }

    private fun api(config: WatermarkConfig): WatermarkApi = Retrofit.Builder()
        .baseUrl(HttpUrl.get(config.apiUrl()).resolve("/")!!)
        .client(OkHttpClient.Builder().addInterceptor(WatermarkInterceptor()).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(WatermarkApi::class.java)

    private fun request(config: WatermarkConfig) = WatermarkRequest(config.platformType, config.versionName,
        config.cityId(), config.userId(), config.getUserToken(), config.businessInfo(), config.extraParams())

    private val resumed = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) = WatermarkViewManager.update(activity)
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
