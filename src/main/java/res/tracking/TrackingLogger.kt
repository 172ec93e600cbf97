package res.tracking

import app.log.LogUtil

/**
 * The resource configs' log, under the tag "ResTracking".
 */
object TrackingLogger {
    private const val TAG = "ResTracking"

    fun info(msg: String) = LogUtil.i(TAG, msg)

    fun error(msg: String) = LogUtil.error(TAG, msg)
}
