/*
 * Turns each content-change notification into one analytics event while the watermark is enabled.
 * A notification is dropped if its URI or path is null or its path matches the last one handled.
 * The event carries the watermark short code, the time in seconds and the top activity's page id.
 * The tracking config's sample rate then chooses a sampled or an unsampled call.
 */
package com.didiglobal.watermark.lifecycle

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.didichuxing.omega.sdk.Omega
import com.didi.sdk.business.api.Logger
import com.didiglobal.watermark.view.WatermarkViewManager
import config.TrackingConfigProvider

/**
 * Callbacks run on the main thread because the handler is bound to the main looper.
 */
class ScreenshotObserver : ContentObserver(Handler(Looper.getMainLooper())) {

    companion object {
        const val TAG = "ScreenShotObserver"
        /**
         * Kept in the companion, so every instance shares it, and only the last path is held:
         * paths A, B, A report A twice.
         */
        private var latestUrlPath: String? = null
        const val EVENT_SCREEN_SHOT = "tech_watermark_takescreen_en"
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        Logger.debug(TAG, "onChanged: uri: $uri")
        if (uri == null) return
        uri.path ?: return
        if (!WatermarkViewManager.isWatermarkEnabled()) return
        // Skip repeated notifications for the same screenshot
        if (uri.path == latestUrlPath) return
        latestUrlPath = uri.path
        val code = WatermarkViewManager.watermarkResponse()?.data?.shortCode ?: ""
        // Integer division gives whole seconds, for example 1,999 ms becomes 1.
        val timestamp = System.currentTimeMillis() / 1000
        val topActivity = TopActivityLifecycleManager.topActivity()
        // Stays null without a top activity or tracking config, and is then sent as an empty
        // string.
        val pageId = topActivity?.let{ TrackingConfigProvider.trackingConfig()?.pageId(it) }

        val event = Omega.newEvent(EVENT_SCREEN_SHOT)
        event.putAttr("short_code", code)
        event.putAttr("operation_time", timestamp)
        event.putAttr("page_id", pageId ?: "")

        val sampling = TrackingConfigProvider.trackingConfig()?.sampleRate()
        // A rate of 0.2 is sampled, while a rate of 0, 1 or above, or no rate at all, uses the
        // unsampled call.
        if (sampling != null && sampling > 0f && sampling < 1f) {
            Logger.debug(TAG, "trackEventSampled: sampling: $sampling event: $event")
            Omega.trackEventSampled(event, sampling)
        } else {
            Logger.debug(TAG, "trackEvent: $event")
            Omega.trackEvent(event)
        }
    }
}
