/*
 * The running service is kept in a static field between onCreate and onDestroy. While it exists,
 * updateState refreshes its notification directly; otherwise updateState starts the service in the
 * foreground with the state in the intent. startPush registers the receive listeners, notifies the
 * start listeners, then connects. stopPush disconnects, stops the service and cancels the
 * notification.
 */
package com.didi.sdk.foundation.push.didi.connection

import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import android.os.IBinder
import com.didi.sdk.foundation.push.didi.DiPushCenter
import com.didi.sdk.foundation.push.didi.notification.PushConnStateNotification
import com.didi.sdk.push.ByteArrayPushResponse
import com.didi.sdk.push.PushClient
import com.didi.sdk.push.PushKey
import com.didi.sdk.push.PushReceiveListener
import com.didi.sdk.tpush.contrl.TPushManager
import service.ServiceRegistry

/**
 * Foreground service of the push connection: starts and stops the connection and shows its state
 * in a notification.
 */
class PushConnService : Service() {

    private val notification = PushConnStateNotification()

    override fun onCreate() {
        super.onCreate()
        running = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY lets the system restart the service with a null intent; that case, like a
        // missing extra, shows STATE_CONNECTING.
        notification.updateState(intent?.getIntExtra(EXTRA_STATE, STATE_CONNECTING) ?: STATE_CONNECTING, this)
        return START_STICKY
    }

    override fun onDestroy() {
        running = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val STATE_OFFLINE = -1
        const val STATE_CONNECTING = 0
        const val STATE_CONNECTED = 1
        private const val EXTRA_STATE = "state"

        private var running: PushConnService? = null

        fun updateState(context: Context, state: Int) {
            val service = running
            if (service != null) {
                service.notification.updateState(state, service)
            } else {
                // With no running instance, the state travels in the intent, and onStartCommand
                // applies it once the service starts.
                ContextCompat.startForegroundService(context, Intent(context, PushConnService::class.java).putExtra(EXTRA_STATE, state))
            }
        }

        fun startPush(isOffline: Boolean) {
            // Only loaded listeners that are also a PushKey are registered; the others are
            // skipped. The cast to a ByteArrayPushResponse listener is unchecked.
            ServiceRegistry.load(PushReceiveListener::class.java).forEach {
                @Suppress("UNCHECKED_CAST")
                if (it is PushKey) PushClient.getClient().registerPushReceiveListener(it, it as PushReceiveListener<ByteArrayPushResponse>)
            }
            DiPushCenter.notifyOnStartListeners(isOffline)
            startConnection()
        }

        fun stopPush() {
            stopConnection()
            // When no instance is running, the safe call makes this a no-op.
            running?.stopSelf()
            PushConnStateNotification.cancelNotification()
        }

        fun startConnection() {
            TPushManager.getInstance().connect()
        }

        fun startConnectionRetry() {
            // Connects only when not already connected, so repeated retries leave a live
            // connection untouched.
            if (!TPushManager.getInstance().isConnected) startConnection()
        }

        fun stopConnection() {
            TPushManager.getInstance().disconnect()
        }
    }
}
