/*
 * Runs a native fusion engine through a posted dispatcher and passes its fused fixes on to
 * registered observers. start posts native initialisation and registers a native listener, and
 * that listener sends every fix through locationOutPutStrategy. Fixes flagged as NaN or incorrect
 * are reported and dropped. Every other fix goes to the location listeners and to three callback
 * sets that read extras attached to the fix. isRunning is set on the caller's thread right after
 * posting, and the three callback sets are reached only through this class's own setters.
 */
package com.didi.flp.v3

import androidx.annotation.Keep
import com.didi.flp.utils.ApolloProxy
import com.didi.flp.v3.jni.JniUtils
import com.didi.flp.v3.jni.NativeUtils
import com.didichuxing.bigdata.dp.locsdk.common.DLocation
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraGNSSCalInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraVDRInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationListener
import com.didichuxing.bigdata.dp.locsdk.common.DLocationPlugin
import com.didichuxing.bigdata.dp.locsdk.common.ext.isLocationCorrect
import com.didichuxing.bigdata.dp.locsdk.common.ext.isNaNError
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import app.common.VdrConfig
import report.LocationReporter
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import service.ProvidedService

@Keep
@ProvidedService(DLocationPlugin::class, alias = "alias_didi_vdr")
open class VDRLocationPlugin : DLocationPlugin {

    /**
     * Kept apart from the superclass registration because locationOutPutStrategy reads only this
     * set; the copy-on-write set drops duplicates and lets forEach walk a snapshot while other
     * threads add or remove.
     */
    private val mDLocationListenerList: CopyOnWriteArraySet<DLocationListener> by lazy {
        CopyOnWriteArraySet<DLocationListener>()
    }

    enum class SlopeStatusEnum {
        TUNNEL_OUT,
        TUNNEL_IN
    }

    private val mSlopeStatusCallBackList: CopyOnWriteArraySet<SlopeStatusCallBack> by lazy {
        CopyOnWriteArraySet<SlopeStatusCallBack>()
    }

    interface SlopeStatusCallBack {
        fun onSlopeStatusChanged(slopeStatus: SlopeStatusEnum)
    }

    enum class LowConfidenceStatusEnum {
        LOW,
        HIGH
    }

    private val mLowConfidenceStatusCallBackList: CopyOnWriteArraySet<LowConfidenceStatusCallBack> by lazy {
        CopyOnWriteArraySet<LowConfidenceStatusCallBack>()
    }
    interface LowConfidenceStatusCallBack {
        fun onLowConfidenceStatusChanged(lowConfidenceStatusEnum: LowConfidenceStatusEnum)
    }

    private val mGnssCalResultCallBackCallBackList: CopyOnWriteArraySet<GnssCalResultCallBack> by lazy {
        CopyOnWriteArraySet<GnssCalResultCallBack>()
    }
    interface GnssCalResultCallBack {
        fun onGnssCalResultChanged(dLocationExtraGNSSCalInfo: DLocationExtraGNSSCalInfo)
    }

    /**
     * Holds the requested state, not whether the native side has finished starting, because start
     * and stop change it before their posted work runs.
     */
    val isRunning: AtomicBoolean by lazy {
        AtomicBoolean(false)
    }

    /**
     * A null location fails both checks (null == true and null == false are both false), so it
     * reaches the else branch, where every loop skips it and nothing is delivered.
     */
    private fun locationOutPutStrategy(location: DLocation?) {
        when {
            // Checked first, so a fix that is both NaN and incorrect is reported only as "Nan".
            location?.isNaNError() == true -> {
                LogHelper.logger.info("[ESKF] --> DLocation isNaNError")
                LocationReporter.report("Nan", location)
            }

            location?.isLocationCorrect() == false -> {
                LogHelper.logger.info("[ESKF] --> DLocation locCorrect")
                LocationReporter.report("Correct", location)
            }

            else -> {
                mDLocationListenerList.forEach {
                    location?.let { fix -> it.onLocationChanged(fix) }
                }

                mSlopeStatusCallBackList.forEach {
                    // The extra is looked up again for each callback; with no callbacks
                    // registered, no lookup happens.
                    val dLocationExtra = location?.getDLocationExtra(DLocationExtraVDRInfo::class.java)
                    if (dLocationExtra != null) {
                        // 0 = out of tunnel, 1 = in tunnel; other codes are ignored
                        when (dLocationExtra.slopeStatus) {
                            0 -> {
                                it.onSlopeStatusChanged(SlopeStatusEnum.TUNNEL_OUT)
                            }
                            1 -> {
                                it.onSlopeStatusChanged(SlopeStatusEnum.TUNNEL_IN)
                            }
                        }
                    }
                }

                mLowConfidenceStatusCallBackList.forEach {
                    val dLocationExtra = location?.getDLocationExtra(DLocationExtraVDRInfo::class.java)
                    if (dLocationExtra != null) {
                        // 0 = high confidence, 1 = low confidence; other codes are ignored
                        when (dLocationExtra.lowConfidenceStatus) {
                            0 -> {
                                it.onLowConfidenceStatusChanged(LowConfidenceStatusEnum.HIGH)
                            }
                            1 -> {
                                it.onLowConfidenceStatusChanged(LowConfidenceStatusEnum.LOW)
                            }
                        }
                    }
                }

                mGnssCalResultCallBackCallBackList.forEach {
                    // Read from the extras map by class name with a safe cast, so a missing key or
                    // an entry of another type gives null and the callback is skipped.
                    val dLocationExtra = location?.dLocationExtraMap?.get(DLocationExtraGNSSCalInfo::class.java.name) as? DLocationExtraGNSSCalInfo
                    if (dLocationExtra != null) {
                        it.onGnssCalResultChanged(dLocationExtra)
                    }
                }
            }
        }
    }

    override fun start() {
        if (isRunning.get()) return
        // Inside the task the order is init, startVDR, the optional ephemeris path, and then
        // listener registration, so fixes are routed only after the engine has been started.
        vdrThreadDispatcher().post(Runnable {
            val isMinSystem = VdrConfig.DEBUG
            // These flags are read when the posted task runs, so a config change takes effect only
            // on the next start or reStart.
            val isUseGnss = ApolloProxy.instance.zeroG().eskfFlag
            val fusionVersion = ApolloProxy.instance.zeroG().changeGpsBearingKey
            val is84 = ApolloProxy.instance.zeroG().is84
            LogHelper.logger.info("ESKF start isMinSystem=$isMinSystem, IS_DEBUG=false, isUseGnss=$isUseGnss, fusionVersion=$fusionVersion, is84=$is84")
            JniUtils.initWrapper(-2, false, isMinSystem, isUseGnss, fusionVersion, is84)
            JniUtils.startVDR()
            // When no ephemeris path has been recorded, this step is skipped and the engine starts
            // without one.
            if (Utils.sLastSuccessEphemerisFilePath.isNotEmpty()) {
                JniUtils.setEphFilePath(Utils.sLastSuccessEphemerisFilePath)
            }
            NativeUtils.setFuseLocNativeListener(NativeUtils.FuseLocListener4Native { location ->
                locationOutPutStrategy(location)
            })
        })
        // Set straight after posting, so a second start call made before the task runs returns
        // early and does not queue a second init.
        isRunning.set(true)
    }

    override fun stop() {
        if (!isRunning.get()) return
        // Only the native stop is posted; the native listener set during start is not cleared
        // here.
        vdrThreadDispatcher().post(Runnable {
            LogHelper.logger.info("ESKF stop")
            JniUtils.stopVDR()
        })
        isRunning.set(false)
    }

    /**
     * Both steps only post work, so the stopVDR task is queued ahead of the new init task, and
     * reStart depends on the dispatcher running them in that order.
     */
    override fun reStart() {
        stop()
        start()
    }

    override fun setLocationListener(locationListener: DLocationListener) {
        super.setLocationListener(locationListener)
        mDLocationListenerList.add(locationListener)
    }

    override fun removeLocationListener(locationListener: DLocationListener) {
        super.removeLocationListener(locationListener)
        mDLocationListenerList.remove(locationListener)
    }

    fun setSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusCallBack) {
        mSlopeStatusCallBackList.add(slopeStatusCallBack)
    }

    fun removeSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusCallBack) {
        mSlopeStatusCallBackList.remove(slopeStatusCallBack)
    }

    fun setLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusCallBack) {
        mLowConfidenceStatusCallBackList.add(lowConfidenceStatusCallBack)
    }

    fun removeLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusCallBack) {
        mLowConfidenceStatusCallBackList.remove(lowConfidenceStatusCallBack)
    }

    fun setGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultCallBack) {
        mGnssCalResultCallBackCallBackList.add(gnssCalResultCallBack)
    }

    fun removeGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultCallBack) {
        mGnssCalResultCallBackCallBackList.remove(gnssCalResultCallBack)
    }

    /**
     * Clears the flag without posting any native work, so a later start runs native init again.
     */
    override fun destroy() {
        super.destroy()
        isRunning.set(false)
    }

    companion object {

        /**
         * Created when the companion is initialised; getInstance hands out this one object, but
         * the open class can still be constructed directly, and those copies register their own
         * native listener.
         */
        private val vdrLocationPlugin: VDRLocationPlugin = VDRLocationPlugin()

        fun getInstance(): VDRLocationPlugin = vdrLocationPlugin

    }

}
