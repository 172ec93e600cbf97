package com.didichuxing.pkg.download.log

/**
 * A log for the package downloader (DownloadLog.setLogger).
 */
interface Logger {
    fun log(msg: String, throwable: Throwable?)
}
