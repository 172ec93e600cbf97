package watermark.config

import android.app.Application
import protocol.WatermarkProtocol

/**
 * What the app gives the watermark: itself, its platform and version, the URL the watermark is fetched from,
 * the remote toggle that switches it on, the request's ids and how a page is named. It is its own protocol.
 */
interface WatermarkConfig : WatermarkProtocol {
    val application: Application
    val platformType: Int
    val versionName: String

    fun apiUrl(): String

    fun apolloKey(): String

    fun extraParams(): HashMap<String, Any>?

    fun businessInfo(): String?

    fun cityId(): String?

    fun pageName(container: Any): String

    fun userId(): String?

    fun getUserToken(): String?

    override val config: WatermarkConfig
        get() = this
}
