/*
 * Runs one push channel end to end. init links this object to login-state callbacks through
 * SpiDepsApi and registers four built-in receivers, plus every service-registry listener, with
 * PushRecvDataManager and TPushManager. release reverses those steps and then stops the push.
 * Connection control is passed to PushConnService, and connection state is read from TPushManager.
 * Outgoing messages go through TPushManager.send, which fills an 8-byte sequence buffer that is
 * returned as an unsigned BigInteger. BinaryMsg payloads are stamped with the current city on the
 * way out.
 */
package com.didi.sdk.foundation.push.didi

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import app.push.PushChannel
import app.push.PushMessageHandler
import app.push.PushOfflineListener
import com.didi.sdk.business.api.LogApi
import com.didi.sdk.business.api.LoginApi
import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.dpush.PushRecvDataManager
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.foundation.push.didi.connection.PushConnService
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.didi.sdk.foundation.push.didi.listener.CommonDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.DmcDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.HhCommonDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.HhDmcDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.push.PushLog
import com.didi.sdk.tpush.IConnectionRspListener
import com.didi.sdk.tpush.contrl.TPushManager
import com.didi.sdk.tpush.protobuf.BinaryMsg
import com.squareup.wire.Message
import com.squareup.wire.Wire
import java.math.BigInteger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import service.ServiceInterface
import service.ServiceRegistry

/**
 * As a LoginStateListener, a login change starts the push and a logout stops both the push and the
 * connection.
 */
object DiPushCenter : LoginApi.LoginStateListener {

    /**
     * Copy-on-write, so notifyOnStartListeners can iterate while listeners are added or removed;
     * adding the same listener twice keeps one entry.
     */
    private val onStartPushListeners = CopyOnWriteArraySet<PushOfflineListener>()

    /**
     * Maps each listener passed to addPushListener to the wrapper actually registered; it is only
     * filled when PUSH_HANDLER is present.
     */
    private val wrappedListeners = ConcurrentHashMap<AbsPushRcvDataListener, AbsPushRcvDataListener>()

    /**
     * Resolved once, when the object is first initialised; null means listeners are registered
     * without wrapping.
     */
    private val PUSH_HANDLER: PushHandler? = ServiceRegistry.load(PushHandler::class.java).getService()

    fun init(context: Context) {
        val appContext = context.applicationContext
        // Must be set before addAllPushListeners, which registers it as a connection response
        // listener; while it is null, that registration does nothing.
        connectionListener = PushConnStateListener(appContext)
        SpiDepsApi.register(this@DiPushCenter)
        PushLog.setLevel(if (SpiDepsApi.isDebug()) 3 else 8)
        addAllPushListeners()
    }

    /**
     * 释放
     */
    fun release() {
        // Login callbacks are dropped first, so a login change during teardown no longer reaches
        // startPush.
        SpiDepsApi.unregister(this)
        removeAllPushListeners()
        stopPush()
    }

    fun startPush() {
        startPush(false)
    }

    /**
     * 发起Push
     */
    fun startPush(isOffline: Boolean) {
        if (!SpiDepsApi.isLoggedIn()) {
            SpiDepsApi.log(TAG, " startPush cancelled. (logout)")
            return
        }

        // When a connection already exists, the call returns early, so repeated calls do nothing.
        val connected = isConnected()
        SpiDepsApi.log(TAG, " startPush. connected = $connected")
        if (connected) return
        // 启动失败时用 false 再试一次，结果不抛出
        runCatching {
            PushConnService.startPush(isOffline)
        }.recoverCatching {
            // If isOffline was already false, this repeats the same call once; a second failure
            // stays inside the unused Result.
            PushConnService.startPush(false)
        }
    }

    fun stopPush() {
        PushConnService.stopPush()
    }

    /**
     * 判断push连接
     */
    fun isConnected(): Boolean {
        return TPushManager.getInstance().isConnected
    }

    fun startConnectionRetry() {
        PushConnService.startConnectionRetry()
    }

    fun stopConnection() {
        PushConnService.stopConnection()
    }

    fun startConnection() {
        PushConnService.startConnection()
    }

    /**
     * Returns null for a null receiver, otherwise whatever BroadcastUtil.registerAction returns.
     */
    fun registerLinkOnlineAction(receiver: BroadcastReceiver?) = receiver?.let {
        BroadcastUtil.registerAction(it, "action_link_state_online")
    }

    fun registerLinkOfflineAction(receiver: BroadcastReceiver?) = receiver?.let {
        BroadcastUtil.registerAction(it, "action_link_state_offline")
    }

    private const val TAG = "PushCenter -> "

    /**
     * Built in init from the application context, not from the caller's context.
     */
    @SuppressLint("StaticFieldLeak")
    private var connectionListener: PushConnStateListener? = null

    /**
     * Each handler goes into both the regular and the Hh DMC listener, so messages arriving
     * through either one reach it.
     */
    fun addDataListener(listener: PushMessageHandler<*>?) {
        listener?.let {
            dmcPushListener.addMessageHandler(it)
            dmcPushListenerHh.addMessageHandler(it)
        }
    }

    fun removeDataListener(listener: PushMessageHandler<*>?) {
        listener?.let {
            dmcPushListener.removeMessageHandler(it)
            dmcPushListenerHh.removeMessageHandler(it)
        }
    }

    fun addPushChannelListener(listener: PushChannel?) {
        listener?.let {
            commonPushListener.addPushChannel(it)
            commonPushListenerHh.addPushChannel(it)
        }
    }

    /**
     * Counterpart of addPushChannelListener; it removes the channel from both common listeners.
     */
    fun removePushStateListener(listener: PushChannel?) {
        listener?.let {
            commonPushListener.removePushChannel(it)
            commonPushListenerHh.removePushChannel(it)
        }
    }

    fun addConnectionRspListener(listener: IConnectionRspListener?) {
        listener?.let {
            TPushManager.getInstance().addConnectionRspListener(it)
        }
    }

    fun removeConnectionRspListener(listener: IConnectionRspListener?) {
        listener?.let {
            TPushManager.getInstance().removeConnectionRspListener(it)
        }
    }

    /**
     * Returns the Boolean from the set operation for a non-null listener and Unit for null, which
     * is why the return type is Any.
     */
    fun addOnStartListener(listener: PushOfflineListener?): Any = listener?.let { onStartPushListeners.add(it) } ?: Unit

    fun removeOnStartListener(listener: PushOfflineListener?): Any = listener?.let { onStartPushListeners.remove(it) } ?: Unit

    fun notifyOnStartListeners(offline: Boolean) {
        onStartPushListeners.forEach {
            it.onOfflineChanged(offline)
        }
    }

    private fun removePushListener(listener: AbsPushRcvDataListener?) {
        listener?.let {
            // Removes the recorded wrapper when there is one, otherwise the listener itself;
            // dropping the map entry means a later add wraps the listener again.
            PushRecvDataManager.getInstance().removeListener(wrappedListeners.remove(it) ?: it)
        }
    }

    private fun addPushListener(listener: AbsPushRcvDataListener?) {
        listener?.let {
            var added = it
            if (PUSH_HANDLER != null) {
                added = PUSH_HANDLER.wrapListener(added)
                // Keyed by the caller's instance, so removePushListener can find the wrapper given
                // only the original.
                wrappedListeners[it] = added
            }
            PushRecvDataManager.getInstance().addListener(added)
        }
    }

    /**
     * 动态注册的消息接收监听器
     */
    fun registerDynamicListener(listener: AbsPushRcvDataListener?) {
        if (listener != null) {
            LogApi.instance().info(TAG, "添加DiPush监听（动态注册）：${listener.javaClass.name}")
        }
        addPushListener(listener)
    }

    /**
     * 移除动态注册的消息接收监听器
     */
    fun removeDynamicListener(listener: AbsPushRcvDataListener?) {
        if (listener != null) {
            LogApi.instance().info(TAG, "移除DiPush监听（动态注册）：${listener.javaClass.name}")
        }
        removePushListener(listener)
    }

    private fun removeAllPushListeners() {
        // Mirrors addAllPushListeners in the same order, so every instance added there is looked
        // up again here.
        removePushListener(commonPushListener)
        removePushListener(commonPushListenerHh)
        removePushListener(dmcPushListener)
        removePushListener(dmcPushListenerHh)
        // Registry DiPushListener services are only handled when they are also
        // AbsPushRcvDataListener; others are skipped.
        ServiceRegistry.load(DiPushListener::class.java).forEach {
            if (it is AbsPushRcvDataListener) {
                LogApi.instance().info(TAG, "移除DiPush监听（静态注册）：${it.javaClass.name}")
                removePushListener(it)
            }
        }
        ServiceRegistry.load(AbsPushRcvDataListener::class.java).forEach { removePushListener(it) }
        removeConnectionRspListener(connectionListener)
        ServiceRegistry.load(PushOfflineListener::class.java).forEach { removeOnStartListener(it) }
        ServiceRegistry.load(PushMessageHandler::class.java).forEach { removeDataListener(it) }
    }

    /**
     * 添加所有监听
     */
    private fun addAllPushListeners() {
        addPushListener(commonPushListener)
        addPushListener(commonPushListenerHh)
        addPushListener(dmcPushListener)
        addPushListener(dmcPushListenerHh)
        ServiceRegistry.load(DiPushListener::class.java).forEach {
            if (it is AbsPushRcvDataListener) {
                LogApi.instance().info(TAG, "添加DiPush监听（静态注册）：${it.javaClass.name}")
                addPushListener(it)
            }
        }
        ServiceRegistry.load(AbsPushRcvDataListener::class.java).forEach { addPushListener(it) }
        addConnectionRspListener(connectionListener)
        ServiceRegistry.load(PushOfflineListener::class.java).forEach { addOnStartListener(it) }
        ServiceRegistry.load(PushMessageHandler::class.java).forEach { addDataListener(it) }
    }

    /**
     * Lazy, so each receiver is created on first use, whether that is addAllPushListeners or an
     * add/remove call.
     */
    private val commonPushListener by lazy { CommonDiPushListenerInner() }

    private val commonPushListenerHh by lazy { HhCommonDiPushListenerInner() }

    private val dmcPushListener by lazy { DmcDiPushListenerInner() }

    private val dmcPushListenerHh by lazy { HhDmcDiPushListenerInner() }

    // 消息未带城市时补上当前城市信息再发送
    @JvmStatic
    fun sendBinaryMsg(msgType: Int, msg: BinaryMsg): BigInteger {
        // TPushManager.send writes the sequence into this buffer; BigInteger(1, …) reads the
        // transformed bytes as an unsigned magnitude, so eight 0xFF bytes give
        // 18446744073709551615, not -1.
        val seq = ByteArray(8)
        val cityId = msg.city_id
        // A message with no city, or the default city, is filled in only when SpiDepsApi.cityId()
        // is zero or more; a negative current city sends the message unchanged.
        return if (null == cityId || BinaryMsg.DEFAULT_CITY_ID == cityId) {
            val currentCityId = SpiDepsApi.cityId()
            if (currentCityId >= 0) {
                // Builder(msg) copies every field and then overrides the three location fields;
                // for a current city of 1, city_id becomes 1L and location_cityid becomes "1".
                val sendMsg = BinaryMsg.Builder(msg)
                        .city_id(currentCityId.toLong())
                        .location_country(SpiDepsApi.locationCountry())
                        .location_cityid(currentCityId.toString())
                        .build()
                TPushManager.getInstance().send(msgType, sendMsg.toByteArray(), seq)
                return BigInteger(1, SpiDepsApi.transformBytes(seq))
            } else {
                TPushManager.getInstance().send(msgType, msg.toByteArray(), seq)
                return BigInteger(1, SpiDepsApi.transformBytes(seq))
            }
        } else {
            TPushManager.getInstance().send(msgType, msg.toByteArray(), seq)
            return BigInteger(1, SpiDepsApi.transformBytes(seq))
        }
    }

    /**
     * 发送透传消息
     */
    @JvmStatic
    fun sendRawBytes(msgType: Int, content: ByteArray?): BigInteger? {
        val seq = ByteArray(8)
        val cityId = SpiDepsApi.cityId()
        var resultContent = content

        if (cityId >= 0) {
            var binaryMsg: BinaryMsg? = null
            try {
                // A parse failure leaves binaryMsg null, and the original bytes are then sent
                // untouched.
                binaryMsg = Wire().parseFrom(content, BinaryMsg::class.java)
            } catch (e: Exception) {
            }
            if (binaryMsg != null) {
                // Only type and payload are copied from the parsed message, so any other fields
                // are dropped; unlike sendBinaryMsg, a city already present is overwritten.
                val builder = BinaryMsg.Builder()
                        .type(binaryMsg.type)
                        .payload(binaryMsg.payload)
                        .city_id(cityId.toLong())
                        .location_country(SpiDepsApi.locationCountry())
                        .location_cityid(cityId.toString())
                resultContent = builder.build().toByteArray()
            }
        }
        // resultContent is either the rebuilt message or the caller's original bytes, including
        // when the current city is negative.
        TPushManager.getInstance().send(msgType, resultContent, seq)
        return BigInteger(1, SpiDepsApi.transformBytes(seq))
    }

    /**
     * 发送消息
     */
    @JvmStatic
    fun sendMessage(msgType: Int, message: Message): BigInteger {
        // BinaryMsg is routed to sendBinaryMsg so that city filling applies; other messages are
        // sent as serialised.
        if (message is BinaryMsg) {
            return sendBinaryMsg(msgType, message)
        }
        val seq = ByteArray(8)
        TPushManager.getInstance().send(msgType, message.toByteArray(), seq)
        return BigInteger(1, SpiDepsApi.transformBytes(seq))
    }

    @JvmStatic
    fun sendMessageByType(msgType: MsgType, message: Message): BigInteger {
        // Sends using the numeric value carried by the MsgType.
        return sendMessage(msgType.value, message)
    }

    override fun onLoginStateChanged(loginState: Boolean) {
        if (loginState) {
            startPush()
        } else {
            // Both the push and the connection are stopped on logout, whereas login only calls
            // startPush.
            stopPush()
            stopConnection()
        }
    }


    /**
     * Optional service loaded into PUSH_HANDLER; wrapListener supplies the instance that
     * addPushListener actually registers.
     */
    @ServiceInterface
    interface PushHandler {
        /**
         * 包装listener
         */
        fun wrapListener(listener: AbsPushRcvDataListener): AbsPushRcvDataListener

        fun onListenerRegistered(listener: AbsPushRcvDataListener)
    }
}
