/*
 * Supplies the foreground notifications for the push connection's connecting, offline and
 * connected states. Each getter looks for custom text in the push info payload held by
 * PushServiceHolder. When that text is non-empty it builds the notification from it, and otherwise
 * it uses the bundled string resource for that state. The text is read again on every call.
 */
package com.didi.sdk.foundation.push.didi.notification

import android.app.Notification
import com.didi.sdk.foundation.push.R
import com.didi.sdk.foundation.tools.NotificationUtil
import com.didi.sdk.tools.utils.TextUtil
import pushinfo.PushServiceHolder

/**
 * Open so that a registered provider can extend it; PushConnStateNotification uses this class only
 * when ServiceRegistry supplies no provider.
 */
open class DefaultPushNotificationProvider : PushNotificationProvider {

    override fun getConnectingNotification(): Notification? {
        val customText = pushTexts()?.connectingText()
        return if (!TextUtil.isEmpty(customText)) {
            NotificationUtil.createNotification(customText!!, false)
        } else NotificationUtil.createNotificationByRes(R.string.push_notification_connecting_content, false)

    }

    override fun getOfflineNotification(): Notification? {
        val customText = pushTexts()?.offlineText()
        return if (!TextUtil.isEmpty(customText)) {
            NotificationUtil.createNotification(customText!!, false)
        } else NotificationUtil.createNotificationByRes(R.string.push_notification_offline_content, false)

    }

    override fun getConnectedNotification(): Notification? {
        val customText = pushTexts()?.connectedText()
        return if (!TextUtil.isEmpty(customText)) {
            NotificationUtil.createNotification(customText!!, false)
        } else NotificationUtil.createNotificationByRes(R.string.push_notification_connected_content, false)

    }

    private fun pushTexts() = PushServiceHolder.getInstance().pushInfo?.payload?.texts

}
