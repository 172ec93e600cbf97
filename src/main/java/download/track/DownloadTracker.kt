/*
 * Builds download-tracking Tracker objects and reports start and result events through them.
 * createTrack sets a fixed type and SDK version and copies only the non-empty module and resource
 * arguments. reportStart and reportResult each attach the current environment from DownloadMgr's
 * global config under o_xenv. The Tracker that createTrack returns is the one both report methods
 * take as input.
 */
package download.track

import android.text.TextUtils
import com.didi.crossplatform.track.model.EngineItem
import com.didichuxing.pkg.download.core.DownloadMgr
import tracker.Tracker
import trackconfig.TrackConfig

/**
 * download track
 *
 */
object DownloadTracker {

    /**
     * 创建下载埋点
     */
    fun createTrack(
        moduleName: String? = null,
        moduleVersion: String? = null,
        resource: String? = null
    ): Tracker {
        // A null or empty argument leaves the matching TrackConfig field at whatever TrackConfig
        // itself sets.
        val config = TrackConfig().apply {
            this.type = "Offline"
            this.sdkVersion = "1.9.4"
            moduleName?.let {
                if (!TextUtils.isEmpty(it)) {
                    this.moduleName = it
                }
            }
            moduleVersion?.let {
                if (!TextUtils.isEmpty(it)) {
                    this.moduleVersion = it
                }
            }
            resource?.let {
                if (!TextUtils.isEmpty(it)) {
                    this.resource = it
                }
            }
        }
        return Tracker(config)
    }

    /**
     * Returns a new map on each call; o_pkgtype is present only for a non-empty pkgType, so null
     * or empty yields just o_xenv.
     */
    fun buildPkgParams(pkgType: String?): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        if (!TextUtils.isEmpty(pkgType)) {
            // TextUtils.isEmpty treats null as empty, so pkgType is non-null at this point.
            params["o_pkgtype"] = pkgType!!
        }
        params["o_xenv"] = DownloadMgr.getGlobalConfig().getEnv()
        return params
    }

    /**
     * 下载结果
     */
    fun reportResult(
        track: Tracker,
        indicator: EngineItem.CommonIndicator,
        success: Boolean,
        errorMsg: String = "",
        errorCode: Int = 0
    ) {
        val params = HashMap<String, Any>()
        // The environment is read when the result is reported, not when the Tracker was created.
        params["o_xenv"] = DownloadMgr.getGlobalConfig().getEnv()
        track.trackResult(
            indicator,
            success,
            errorMsg,
            errorCode,
            params
        )
    }

    /**
     * 下载开始
     */
    fun reportStart(track: Tracker, indicator: EngineItem.CommonIndicator) {
        val params = HashMap<String, Any>()
        params["o_xenv"] = DownloadMgr.getGlobalConfig().getEnv()
        track.trackStart(indicator, params)
    }
}
