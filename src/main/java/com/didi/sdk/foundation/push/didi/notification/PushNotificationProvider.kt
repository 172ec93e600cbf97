package com.didi.sdk.foundation.push.didi.notification

import android.app.Notification

/**
 * The foreground notification for each push connection state.
 */
interface PushNotificationProvider {
    fun getConnectingNotification(): Notification?

    fun getOfflineNotification(): Notification?

    fun getConnectedNotification(): Notification?
}
