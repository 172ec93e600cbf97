/*
 * Holds one process-wide, replaceable Logger that log() forwards to, and log() does nothing while
 * none is set. trace() instead sends the message as a DownloadEvent built with code 2 under the
 * key "log".
 */
package download

import com.didichuxing.pkg.download.debug.DebugProperties
import com.didichuxing.pkg.download.log.Logger

object DownloadLog {

    const val tag = "PkgDowloadLog"


    private var logger: Logger? = null


    /**
     * 设置自定义日志
     *
     * @param logger 日志实例
     */
    fun setLogger(logger: Logger?) {
        this@DownloadLog.logger = logger
    }

    fun getLogger(): Logger? {
        return logger
    }

    fun trace(msg: String) {
        DownloadEvent.Builder(2)
            .put("log", msg)
            .send()
    }

    /**
     * 设置自定义日志，为空时使用默认实现
     *
     * @param logger 日志实例
     */
    fun setLoggerOrDefault(logger: Logger?) {
        // A null argument installs a DefaultLogger, so later log() calls reach a logger, unlike
        // setLogger(null), which silences them.
        this@DownloadLog.logger =
            if (logger != null) logger else DefaultLogger()
    }

    /**
     * 打印日志
     *
     * @param msg       日志
     * @param throwable 异常
     */
    fun log(msg: String, throwable: Throwable? = null) {
        logger?.log(msg, throwable)
    }

    /**
     * 默认日志实现
     */
    class DefaultLogger : Logger {
        override fun log(msg: String, throwable: Throwable?) {
            throwable?.let {
                if (DebugProperties.isApkInDebug()) {
                }
            } ?: run {
                if (DebugProperties.isApkInDebug()) {

                }
            }
        }
    }


}
