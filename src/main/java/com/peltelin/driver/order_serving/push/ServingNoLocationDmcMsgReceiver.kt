/*
 * Handles the push message for a trip with no location, type 991005, by logging it and reporting a
 * tracking event that carries the message's order id and order status.
 */
package com.peltelin.driver.order_serving.push

import com.didi.sdk.business.api.Tracker
import com.didi.sdk.business.api.DriverLogger
import app.push.PushMessageHandler
import app.push.message.PushMessage2
import service.ProvidedService

/**
 * 文件描述：行程中无定位dmc消息接收处理
 *
 */
@ProvidedService(PushMessageHandler::class)
class ServingNoLocationDmcMsgReceiver : PushMessageHandler<ServingNoLocationMsg> {

    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(
            991005  //行程中无定位消息
        )
    }

    override fun onReceived(dmcMsg: PushMessage2<ServingNoLocationMsg>) {
        DriverLogger.getInstance().info(
            "ServingNoLocationDmcMsgReceiver -> ",
            "msgType = " + getTargetMsgTypes().contentToString() + ", data = " + dmcMsg.data
        )
        // A message with no data is logged but not tracked.
        val data = dmcMsg.data
        if (data  == null){
            return
        }
        // The order id and order status are sent as given, even if null, and they are not checked
        // against any cached order.
        Tracker.getInstance()
            .track(
                "hh_tech_serving_no_location_push_resp_ck",
                mapOf("oid" to data.orderId, "order_status" to data.orderStatus)
        )
    }

}
