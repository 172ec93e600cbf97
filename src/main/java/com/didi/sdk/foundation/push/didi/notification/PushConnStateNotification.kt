/*
 * Keeps the push connection service in the foreground with a notification that matches the push
 * connection, and broadcasts the link state as online or offline. updateState picks a show method
 * by state, but each show method first checks DiPushCenter.isConnected() and hands over to the
 * method that fits the live connection, so the passed state is only a hint. The notification comes
 * from a provider loaded once from ServiceRegistry. Every notification is posted through
 * startForeground under the one notificationId that cancelNotification also removes.
 */
package com.didi.sdk.foundation.push.didi.notification

import android.Manifest
import android.app.Notification
import android.app.Service
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.LogApi
import com.didi.sdk.business.api.ToggleApi
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.foundation.push.didi.DiPushCenter
import com.didi.sdk.foundation.push.didi.connection.PushConnService
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.foundation.tools.NotificationUtil
import service.ServiceRegistry

class PushConnStateNotification {

    /**
     * Loaded on first use and then kept; a provider registered in ServiceRegistry wins, otherwise
     * the default one with its server texts and resource fallbacks is used.
     */
    private val _provider: PushNotificationProvider by lazy {
        ServiceRegistry.load(PushNotificationProvider::class.java).getService() ?: DefaultPushNotificationProvider()
    }


    private fun showConnectingNotification(service: Service) {
        // A live connection overrides the requested state, so the connected notification and the
        // online broadcast are shown instead.
        if (DiPushCenter.isConnected()) {
            showConnectedNotification(service)
            return
        }
        val notification = _provider.getConnectingNotification()
        // When the provider returns null the foreground notification is left as it is, but the
        // offline broadcast below is still sent.
        if (notification != null) {
            try {
                startForegroundSafely(service, notification, "showConnectingNotification")
            } catch (e: Exception) {
                Tracker.getInstance().trackException(PushConnStateNotification::class.java.simpleName, e)
                SpiDepsApi.logger.error(TAG, "Failed to showConnectingNotification." + e.localizedMessage)
            }
        }
        //刷新离线状态-开始连接
        broadcastOffline()
    }

    private fun showConnectedNotification(service: Service) {
        // If the connection has dropped, this falls back to the connecting notification and the
        // offline broadcast.
        if (!DiPushCenter.isConnected()) {
            showConnectingNotification(service)
            return
        }
        val notification = _provider.getConnectedNotification()
        if (notification != null) {
            try {
                startForegroundSafely(service, notification, "showConnectedNotification")
            } catch (e: Exception) {
                Tracker.getInstance().trackException(PushConnStateNotification::class.java.simpleName, e)
                SpiDepsApi.logger.error(TAG, "Failed to showConnectedNotification." + e.localizedMessage)
            }
        }
        //刷新离线状态-连接成功
        broadcastOnline()
    }


    private fun showDisconnectedNotification(service: Service) {
        // Offline is never shown while connected; the connected path is taken instead.
        if (DiPushCenter.isConnected()) {
            showConnectedNotification(service)
            return
        }
        val notification = _provider.getOfflineNotification()
        if (notification != null) {
            try {
                startForegroundSafely(service, notification, "showDisconnectedNotification")
            } catch (e: Exception) {
                Tracker.getInstance().trackException(PushConnStateNotification::class.java.simpleName, e)
                SpiDepsApi.logger.error(TAG, "Failed to showDisconnectedNotification." + e.localizedMessage)
            }
        }
        broadcastOffline()
    }

    /**
     * 离线状态的广播，离线就发离线广播，开始连接的
     * 时候也发。
     */
    private fun broadcastOffline() {
        BroadcastUtil.sendBroadcast("action_link_state_offline")
    }

    /**
     * 连接成功的状态的广播
     */
    private fun broadcastOnline() {
        BroadcastUtil.sendBroadcast("action_link_state_online")
    }

    /**
     * 通知进程性能开关
     */
    private fun isPerfProcessEnabled(): Boolean {
        val toggle = ToggleApi.getInstance().getToggle("hhdriver_push_notification_process_perf", false)
        return toggle.isEnabled()
    }

    /**
     * Values other than the three known states are treated as connecting, which itself switches to
     * connected when DiPushCenter reports a connection.
     */
    fun updateState(state: Int, pushConnService: Service) {
        when (state) {
            PushConnService.STATE_OFFLINE -> showDisconnectedNotification(pushConnService)
            PushConnService.STATE_CONNECTING -> showConnectingNotification(pushConnService)
            PushConnService.STATE_CONNECTED -> showConnectedNotification(pushConnService)
            else -> showConnectingNotification(pushConnService)
        }
    }

    companion object {
        private const val TAG = "PushNotification -> "

        @JvmStatic
        val notificationId = PushConnStateNotification::class.java.hashCode()

        @JvmStatic
        fun cancelNotification() {
            NotificationUtil.cancelNotification(notificationId)
        }
    }

    /**
     * 设置通知
     */
    private fun startForegroundSafely(service: Service, notification: Notification, from: String) {
        SpiDepsApi.logger.info(TAG, "$from: startForeground")
        try {
            // From API 34 startForeground needs a foreground service type. Data sync is always
            // set, and location, microphone and camera are added only when their runtime
            // permission is granted. For example, with fine location granted and audio and camera
            // denied, the type is DATA_SYNC or LOCATION.
            if (Build.VERSION.SDK_INT >= 34) {
                var foregroundServiceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                if (ContextCompat.checkSelfPermission(
                        service.application,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    foregroundServiceType = foregroundServiceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                }

                //麦克风权限
                if (ContextCompat.checkSelfPermission(
                        service.application,
                        Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    foregroundServiceType =
                        foregroundServiceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                }

                //相机权限
                if (ContextCompat.checkSelfPermission(
                        service.application,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    foregroundServiceType =
                        foregroundServiceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
                }
                service.startForeground(notificationId, notification, foregroundServiceType)
            } else {
                service.startForeground(notificationId, notification)
            }
        } catch (e: Exception) {
            // Exceptions are logged and swallowed here, so they do not reach the try blocks in the
            // show methods, and the broadcast still follows.
            LogApi.getLogger().error(TAG, "$from: startForeground exception = $e")
        }
    }

}
