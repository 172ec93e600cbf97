package settings

import app.intercept.ResourceInterceptor

/**
 * The offline bundles' settings: which URLs they serve, the bridge's JS name, versions and the offline
 * interceptor.
 */
interface OfflineBundleSetting {
    fun isOfflineUrl(url: String): Boolean

    fun getBridgeName(): String

    fun getVersionCode(): Int

    fun getEngineVersion(): String

    fun getSdkVersion(): String

    fun getOfflineInterceptor(): ResourceInterceptor?
}
