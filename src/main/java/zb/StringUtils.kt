package zb

import android.net.Uri

/**
 * Tells a link to a file download (a package or archive) from a page link.
 */
object StringUtils {
    private val downloadTypes = setOf("apk", "zip", "rar", "7z", "gz", "tar")

    @JvmStatic
    fun isDownloadLink(url: String?): Boolean {
        val path = url?.let { Uri.parse(it).path } ?: return false
        return path.substringAfterLast('.', "").lowercase() in downloadTypes
    }
}
