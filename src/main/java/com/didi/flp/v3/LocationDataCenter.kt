/*
 * Turns location, Wi-Fi, route, flag, order and reset inputs into Runnable tasks posted to the
 * dispatcher from vdrThreadDispatcher(), so their work happens when that dispatcher runs them, not
 * inside the call. Route bytes and route IDs are also sent straight to OrderContext on the
 * caller's thread, right after posting. The three listener instances are created lazily and held
 * for the object's lifetime, so each unregister call hands over the same instance its register
 * call added.
 */
package com.didi.flp.v3

import android.location.Location
import com.didi.flp.utils.ApolloProxy
import com.didi.flp.utils.FlpGlobals
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import app.common.OrderContext
import common.SensorDataManager
import geo.CoordinateConverter

object LocationDataCenter {

    /**
     * Created on first register or unregister call; keeping one instance lets the unregister calls
     * match what was registered.
     */
    private val mVDRSensorListener by lazy { VdrSensorListener() }
    private val mVDRSensorListenerV3 by lazy { VdrSensorListenerV3() }
    private val gnssMeasurementsListener by lazy { GnssMeasurementsCallback() }

    fun onLocation(location: Location) {
        // Conversion runs only when this flag is on. It overwrites longitude and latitude on the
        // caller's Location before posting. Altitude is passed in but never written back.
        if (ApolloProxy.instance().config().coordinateConvertEnabled) {
            val gcj02Pos = CoordinateConverter.convert(location.longitude, location.latitude, location.altitude)
            location.longitude = gcj02Pos[0]
            location.latitude = gcj02Pos[1]
        }
        // Posted after any conversion, so the task receives the converted coordinates when the
        // flag is on.
        vdrThreadDispatcher().post(LocationTask(location))
    }

    fun onWifiLocation(didiWifiLocation: DidiWifiLocation) {
        // When Wi-Fi location navigation is off, the fix is logged and dropped without posting
        // anything.
        if (!ApolloProxy.isWifiLocationNavOpen()) {
            FlpGlobals.log("[FLP] --> isOpenWifiLocationNav:false")
            return
        }
        vdrThreadDispatcher().post(WifiLocationTask(didiWifiLocation))
    }

    fun updateData(data: ByteArray) {
        vdrThreadDispatcher().post(DataTask(data))
        // Sends the bytes with an empty route-ID array and -1 as the current ID; updateRoute does
        // the opposite, an empty byte array with the real IDs.
        OrderContext.instance().sendRoute(data, LongArray(0), -1L)
    }

    fun updateRoute(allRouteID: LongArray?, currentRouteID: Long) {
        vdrThreadDispatcher().post(RouteUpdateTask(allRouteID, currentRouteID))
        // allRouteID may be null and is passed unchanged both to the task and to sendRoute.
        OrderContext.instance().sendRoute(ByteArray(0), allRouteID, currentRouteID)
    }

    fun setFlag(flag: Int) {
        vdrThreadDispatcher().post(FlagTask(flag))
    }

    fun setOrderStage(orderStage: Int) {
        vdrThreadDispatcher().post(OrderStageTask(orderStage))
    }

    fun reset() {
        vdrThreadDispatcher().post(ResetTask)
    }

    fun onOrderStart(orderStartFlag: Int, orderId: String) {
        vdrThreadDispatcher().post(OrderStartTask(orderStartFlag, orderId))
    }

    /**
     * Any Throwable from registration, Errors included, yields false instead of propagating;
     * success yields true.
     */
    fun registerVdrListener() = try {
        SensorDataManager.instance().registerListener(mVDRSensorListener)
        true
    } catch (e: Throwable) {
        false
    }

    fun unregisterVdrListener() {
        // Unlike registration, exceptions here are not caught and reach the caller.
        SensorDataManager.instance().unregisterListener(mVDRSensorListener)
    }

    /**
     * Same true/false contract as registerVdrListener, against VdrSensorManager.
     */
    fun registerVdrListenerV3() = try {
        VdrSensorManager.instance().registerListener(mVDRSensorListenerV3)
        true
    } catch (e: Throwable) {
        false
    }

    fun unregisterVdrListenerV3() {
        VdrSensorManager.instance().unregisterListener(mVDRSensorListenerV3)
    }

    // 添加 gnss 测量值监听
    fun addGnssMeasurementsListener() {
        // Registration is skipped while the config flag is off; removal checks the flag again at
        // its own call time.
        if (ApolloProxy.instance().config().gnssMeasurementsEnabled) {
            OrderContext.instance().registerGnssListener(gnssMeasurementsListener)
            LogHelper.logger.info("addGnssMeasurementsListener")
        }
    }

    // 移除 gnss 测量值监听
    fun removeGnssMeasurementsListener() {
        if (ApolloProxy.instance().config().gnssMeasurementsEnabled) {
            OrderContext.instance().unregisterGnssListener(gnssMeasurementsListener)
            LogHelper.logger.info("removeGnssMeasurementsListener")
        }
    }
}
