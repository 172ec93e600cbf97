/*
 * Adapts Logger2 onto LogUtil, prefixing every tag with a fixed label plus the caller's tag, and
 * turning exceptions and "{}" placeholders into plain message text.
 */
package app.log

import app.log.LogUtil
import java.util.Date

class VideoCacheLogger(
    tag: String
): Logger2 {
    private var tag = "视频缓存-$tag"

    override fun debug(msg: String) {
        LogUtil.debug(tag, msg)
    }

    override fun error(msg: String) {
        LogUtil.error(tag, msg)
    }

    override fun info(msg: String) {
        LogUtil.info(tag,msg)
    }

    override fun warn(msg: String) {
        LogUtil.warn(tag, msg)
    }

    override fun errorWithThrowable(
        msg: String,
        e: Throwable
    ) {
        // Only the throwable's toString is logged, not its stack trace.
        LogUtil.error(tag, "$msg Throwable:$e")
    }

    /**
     * A message with a single "{}" gets only the date; the path is then dropped.
     */
    override fun warnFormattedWithDate(
        msg: String,
        date: Date,
        path: String
    ) {
        // first "{}" takes the date, the next one the path
        LogUtil.warn(tag, msg.replaceFirst("{}",date.toString()).replaceFirst("{}",path))
    }

    override fun warnWithException(
        msg: String,
        e: java.lang.Exception
    ) {
        LogUtil.warn(tag, "$msg Exception:$e")
    }

    override fun warnFormatted(
        msg: String,
        add: String
    ) {
        // Unlike the date variant, replace fills every "{}" with the same value: "a {} b {}" with
        // "x" gives "a x b x".
        LogUtil.warn(tag, msg.replace("{}",add))
    }

    override fun errorWithException(
        msg: String,
        e: Exception
    ) {
        LogUtil.error(tag, "$msg Exception:$e")
    }

    companion object Factory {
        @JvmStatic
        fun create(tag: String): VideoCacheLogger {
            return VideoCacheLogger(tag)
        }
    }

}
