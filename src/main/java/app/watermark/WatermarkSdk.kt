/*
 * Connects the watermark adapter to the host app by handing it one anonymous WatermarkConfig whose
 * members read platform type, version, business info, city, user id and token from host
 * singletons. Except for the stored application, every getter and function queries its source
 * again on each call, so the adapter sees current values rather than a snapshot from
 * initialization. destroy only asks the adapter to refresh.
 */
package app.watermark

import android.app.Application
import com.didi.sdk.business.api.ApiHolder
import com.didi.sdk.business.api.BusinessInfoApi
import com.didi.sdk.business.api.LocationProvider as CityApi
import com.didi.sdk.business.api.SessionService as TokenApi
import com.didi.sdk.foundation.hybrid.view.HybridContainer
import com.didi.sdk.foundation.passport.PassportApi
import watermark.adapter.WatermarkAdapter
import watermark.config.WatermarkConfig

object WatermarkSdk {

    const val API_URL = "https://guard.watermark.example/api/driver/watermark/getImage"
    const val APOLLO_KEY = "driver_watermark_enable"

    @JvmStatic
    fun initialize(app: Application) {
        // The config is built once per initialize call and passed straight to
        // WatermarkAdapter.init, which is its only holder here.
        WatermarkAdapter.init(object : WatermarkConfig {

            override val application: Application = app
            // Falls back to 2 when the platform type is missing or not a number
            override val platformType: Int
                get() = ApiHolder.getInstance().getPlatformType()?.toIntOrNull() ?: 2
            override val versionName: String
                get() = ApiHolder.getInstance().getVersionName()

            override fun apiUrl(): String = API_URL
            override fun apolloKey(): String = APOLLO_KEY
            // No extra request parameters are supplied to the adapter.
            override fun extraParams(): HashMap<String, Any>? = null
            override fun businessInfo(): String? = BusinessInfoApi.getInstance().getInfo()
            override fun cityId(): String? = CityApi.getInstance().getCityId()

            // Hybrid containers are identified by their model's url, others by their class name
            override fun pageName(container: Any): String {
                if (container is HybridContainer) {
                    // A hybrid container whose model or url is null yields an empty page name
                    // rather than falling back to the class name.
                    return container.hybridModel?.getUrl() ?: ""
                }
                return container::class.java.simpleName
            }

            override fun userId(): String? = PassportApi.getInstance().getUserId()
            override fun getUserToken(): String? = TokenApi.getInstance().getToken()
        })
    }

    @JvmStatic
    fun destroy() {
        // Teardown does not pass or clear any config; it relies solely on the adapter's refresh.
        WatermarkAdapter.refresh()
    }
}
