/*
 * Guards watermark operations behind a one-time, main-thread initialization. init stores the
 * protocol and passes a GlobalConfigProtocol to WatermarkController only when the protocol's
 * config passes WatermarkUtils.isValid. refresh and showWatermark forward to the controller only
 * while isEnable holds, so calls made before a successful init are logged and dropped.
 */
package watermark.adapter

import androidx.annotation.MainThread
import com.didi.sdk.business.api.Logger
import com.didiglobal.watermark.utils.WatermarkUtils
import controller.WatermarkController
import protocol.GlobalConfigProtocol
import protocol.WatermarkProtocol

object WatermarkAdapter {

    private const val TAG = "WatermarkAdapter"

    private var mProtocol: WatermarkProtocol? = null

    private var isInit = false

    /**
     * 水印内容刷新
     */
    @MainThread
    fun refresh() {
        val isEnable = isEnable()
        Logger.info(TAG, " refresh isEnable: $isEnable")
        if (!isEnable) return
        WatermarkController.refresh()
    }

    /**
     * 水印初始化，只支持初始化一次
     */
    @MainThread
    fun init(protocol: WatermarkProtocol) {
        Logger.info(TAG, "init start")
        if (isInit) return
        // An invalid config leaves isInit false, so a later init call can still succeed.
        if (!WatermarkUtils.isValid(protocol.config)) return
        isInit = true
        mProtocol = protocol
        val globalConfigProtocol = GlobalConfigProtocol(protocol)
        Logger.info(TAG, "gen globalConfigProtocol: $globalConfigProtocol")
        WatermarkController.init(globalConfigProtocol)
        Logger.info(TAG, "init end")
    }

    /**
     * 显示或隐藏水印
     * @param isShow true为显示水印，false为隐藏水印
     */
    @MainThread
    fun showWatermark(isShow: Boolean) {
        val isEnable = isEnable()
        Logger.info(TAG, " showWatermark isShow:$isShow isEnable: $isEnable")
        if (!isEnable) return
        WatermarkController.show(isShow)
    }

    private fun isEnable(): Boolean {
        // Rechecks the stored config on each call, not just the init flag.
        return isInit && WatermarkUtils.isValid(mProtocol?.config)
    }
}
