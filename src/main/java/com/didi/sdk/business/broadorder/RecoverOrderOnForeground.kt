/*
 * A no-argument callback that restores one order. If the serving cache holds an order that has not
 * ended and the app is not in the background, the order dispatcher restores it. Otherwise, when
 * the broad-order manager reports it can recover, it restores its own cached order id. That
 * happens only if the current activity is not visible.
 */
package com.didi.sdk.business.broadorder

import com.didi.sdk.business.api.ActivityHelper
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.serving.ServingService

internal object RecoverOrderOnForeground : () -> Unit {

    override operator fun invoke() {
        recoverOrder()
    }

    fun recoverOrder() {
        val servingService = ServingService.getInstance()
        val order = servingService.orderCache.order
        // An active cached order takes priority. In foreground it is restored and broad-order
        // recovery is skipped.
        if (null != order && !order.isEnd && !servingService.isBackground) {
            servingService.orderDispatcher.restoreOrder(order.orderId)
            return
        }
        val broadOrderManager = BroadOrderManager.getInstance()
        // This point is also reached when an active cached order exists but the service is in the
        // background.
        if (broadOrderManager.isRecoverable) {
            val activityHelper = ActivityHelper.getInstance()
            val activity = ContextProviderService.getInstance().activity
            if (activityHelper.isActivityVisible(activity)) {
                return
            }
            broadOrderManager.restoreOrder(broadOrderManager.orderCache.orderId)
        }
    }

}
