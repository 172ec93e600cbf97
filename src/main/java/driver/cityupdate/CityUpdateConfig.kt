/*
 * Configures the shared city update service and supplies the values it reads at run time.
 * initialize passes fixed options plus an injector, which reports online and serving state and
 * hands out one shared provider. The provider gives the session token, a retry count and an update
 * interval, and the last two are read from one remote config key on every call. When that key is
 * disabled or a parameter is absent, they fall back to 3 retries and 20 minutes.
 */
package driver.cityupdate

import android.app.Application
import com.didi.sdk.business.api.CityUpdateOptions
import com.didi.sdk.business.api.CityUpdateService
import com.didi.sdk.business.api.ConfigCenter
import com.didi.sdk.business.api.SessionService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.foundation.protobuf.SourceType
import com.didi.sdk.tools.utils.Schedulers
import marker.ConverterMarker
import serving.api.ServingProxy

/**
 * Configuration entry for city update
 */
object CityUpdateConfig {
    private const val DRIVER_UPDATE_CITY_ID_CONFIG = "hh_driver_update_city_id_config"
    private const val DEFAULT_MAX_RETRY_COUNT = 3
    /**
     * Stored in minutes and turned into milliseconds only in getUpdateIntervalMillis.
     */
    private const val DEFAULT_CITY_ID_UPDATE_INTERVAL = 20 //default 20 minutes
    private const val PARAM_TIME_INTERVAL = "time_interval"
    private const val PARAM_RETRY_COUNT = "retry_count"

    /**
     * A single provider instance held by the object, so every getProvider call returns the same
     * one.
     */
    private val mCityUpdateProvider = CityUpdateProviderImpl()

    /**
     * Initialize city update module
     *
     * @param app current Application
     */
    @ConverterMarker
    @JvmStatic
    fun initialize(app: Application) {
        // Each call builds a fresh injector, but all of them share mCityUpdateProvider.
        CityUpdateService.getInstance().init(
            CityUpdateOptions.Builder()
                .setApplication(app)
                .setSourceType(SourceType.SourceTypeHonghu)
                .setChannel("gs")
                .setEnabled(true)
                .setAppKey("driver_key")
                .setInjector(CityUpdateInjectorImpl())
                .build()
        )
    }

    private class CityUpdateProviderImpl : CityUpdateOptions.Injector.Provider {
        override fun getApiPath(): String {
            return "dGeoReverse/index"
        }

        override fun isEnabled(): Boolean {
            return false
        }

        override fun getToken(): String? {
            return SessionService.getInstance().getToken()
        }

        override fun getMaxRetryCount(): Int {
            return getRetryCount()
        }

        override fun getUpdateInterval(): Long {
            //default update every 20 minutes
            return Schedulers.INSTANCE.adjustInterval(getUpdateIntervalMillis())
        }
    }

    private class CityUpdateInjectorImpl : CityUpdateOptions.Injector {
        override fun isOnline(): Boolean {
            return OnlineStateBusinessService.getInstance().isOnline()
        }

        override fun getProvider(): CityUpdateOptions.Injector.Provider {
            return mCityUpdateProvider
        }

        override fun isServing(): Boolean {
            return ServingProxy.getInstance().isActive
        }
    }

    @ConverterMarker
    @JvmStatic
    fun getUpdateIntervalMillis(): Long {
        val config = ConfigCenter.getInstance().get(DRIVER_UPDATE_CITY_ID_CONFIG)
        var time = DEFAULT_CITY_ID_UPDATE_INTERVAL.toLong()
        // The default applies both when the config is disabled and when time_interval is missing,
        // so 20 minutes gives 1,200,000 ms.
        if (config.isEnabled()) {
            time = config.getParams().getInt(PARAM_TIME_INTERVAL, DEFAULT_CITY_ID_UPDATE_INTERVAL)
                .toLong()
        }
        // time is a Long, so the product is computed in Long, and 15 minutes gives 900,000.
        return time * 60 * 1000
    }

    @ConverterMarker
    @JvmStatic
    fun getRetryCount(): Int {
        val config = ConfigCenter.getInstance().get(DRIVER_UPDATE_CITY_ID_CONFIG)
        var count = DEFAULT_MAX_RETRY_COUNT
        // Same fallback pattern as the interval, with 3 used when disabled or when retry_count is
        // absent.
        if (config.isEnabled()) {
            count = config.getParams().getInt(PARAM_RETRY_COUNT, DEFAULT_MAX_RETRY_COUNT)
        }
        return count
    }
}
