package download

import com.didichuxing.omega.sdk.Omega

/**
 * An event of the package downloader, sent to analytics as "tech_pkg_download" with its type.
 */
class DownloadEvent private constructor() {

    class Builder(private val type: Int) {
        private val attrs = HashMap<String, Any?>()

        fun put(key: String, value: Any?): Builder {
            attrs[key] = value
            return this
        }

        fun send() {
            attrs["type"] = type
            Omega.trackEvent("tech_pkg_download", attrs)
        }
    }
}
