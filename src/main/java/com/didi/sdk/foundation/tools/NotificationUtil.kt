/*
 * Builds low-importance notifications on one app channel, titled with the app's label, and cancels
 * them by id through the system NotificationManager. The channel's visible name is the package
 * name.
 */
package com.didi.sdk.foundation.tools

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import app.assistant.ContextHolder

/**
 * Notifications of the app's own channel.
 */
object NotificationUtil {
    private const val CHANNEL_ID = "driver"

    private fun manager() = ContextHolder.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @JvmStatic
    fun createNotification(text: String, autoCancel: Boolean): Notification? {
        val context = ContextHolder.getAppContext()
        if (Build.VERSION.SDK_INT >= 26) {
            // On API 26 and later, the channel must exist before a notification using it is shown,
            // so it is created on every build. Creating an existing channel again leaves its
            // importance as it was.
            manager().createNotificationChannel(NotificationChannel(CHANNEL_ID, context.packageName, NotificationManager.IMPORTANCE_LOW))
        }
        // The icon is a platform drawable, so no app resource is needed.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(text)
            .setAutoCancel(autoCancel)
            .build()
    }

    @JvmStatic
    fun createNotificationByRes(resId: Int, autoCancel: Boolean) =
        createNotification(ContextHolder.getAppContext().getString(resId), autoCancel)

    /**
     * Cancels the notification this app posted under that id with no tag; an id with nothing
     * posted does nothing.
     */
    @JvmStatic
    fun cancelNotification(id: Int) = manager().cancel(id)
}
