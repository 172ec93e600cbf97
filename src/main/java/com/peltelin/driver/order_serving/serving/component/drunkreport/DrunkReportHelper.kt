/*
 * Sends a drunk-behaviour report for an order and fetches report info while waiting for the
 * passenger, turning network callbacks into plain success or failure callbacks. Both network paths
 * treat a null response, a nonzero errno or missing data as failure, so callers only get non-null
 * data on success. The trip-info-page entry uses the same report path, and its callback base
 * broadcasts a success action so other receivers can react. There is no instance state; the
 * private constructor leaves only the companion functions usable.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.BusinessServices
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

/**
 * DrunkReportHelper
 * 举报司乘行为—醉酒
 */
class DrunkReportHelper private constructor() {

    /**
     * Base for trip-info-page report callbacks: subclasses must still implement onReportFailed,
     * while success sends a broadcast. A subclass that overrides onReportSucceeded without calling
     * super sends no broadcast.
     */
    abstract class TripInfoPageReportCallback : ReportCallback {
        override fun onReportSucceeded(info: DrunkReportResult.Data) {

            BroadcastUtil.sendBroadcast(ACTION_TRIP_DRUNK_REPORT_SUCCEED)
        }
    }

    interface RequestReportInfoCallback {
        fun onRequestSucceeded(info: DrunkReportInfo.Data)
        fun onRequestFailed()
    }

    interface ReportCallback {
        fun onReportSucceeded(info: DrunkReportResult.Data)
        fun onReportFailed()
    }

    companion object {
        /**
         * 获取驾驶行为举报的结构时的loading超时时间
         */
        const val REPORT_LOADING_TIMEOUT = 6000L
        /**
         * 举报结果展示时长
         */
        const val REPORT_RESULT_SHOW_DURATION_IN_SECOND = 3

        /**
         * Action broadcast after a successful trip-info-page report; receivers must register for
         * this exact string.
         */
        const val ACTION_TRIP_DRUNK_REPORT_SUCCEED = "com.didi.sdk.business.api.action.drunk_report_succeed"
        /**
         *等待上车报醉酒接口
         */
        fun requestWhenWaitPassenger(orderId: String,
                                     callback: RequestReportInfoCallback) {
            DrunkReportBiz.requestReportInfo(orderId, object : NetRequestCallback<DrunkReportInfo> {
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onRequestFailed()
                }

                override fun onReceiveResponse(id: String?, response: DrunkReportInfo?) {
                    // Even with errno 0, null data counts as failure, so onRequestSucceeded always
                    // receives non-null data.
                    if (response == null || response.errno != 0 || response.data == null) {
                        callback.onRequestFailed()
                    } else {
                        callback.onRequestSucceeded(response.data)
                    }
                }
            })
        }

        fun report(orderId: String?,
                   questionId: String?,
                   answerType: String?,
                   callback: ReportCallback) {
            // All three arguments are checked before any network call, and the !! assertions below
            // rely on this check rejecting null.
            if (TextUtil.isEmpty(orderId) || TextUtil.isEmpty(questionId) || TextUtil.isEmpty(answerType)) {

                BusinessServices.logger().log("", "report cancel")
                callback.onReportFailed()
                return
            }
            DrunkReportBiz.report(orderId!!, questionId!!, answerType!!, object : NetRequestCallback<DrunkReportResult> {
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onReportFailed()
                }

                override fun onReceiveResponse(id: String?, response: DrunkReportResult?) {
                    // Same failure rule as the info request: a null response, nonzero errno or
                    // null data all end in onReportFailed.
                    if (response == null || response.errno != 0 || response.data == null) {
                        callback.onReportFailed()
                    } else {
                        callback.onReportSucceeded(response.data)
                    }
                }
            })
        }

        /**
         * 行程信息页举报
         */
        @JvmStatic
        fun reportFromTripInfoPage(orderId: String?,
                                   questionId: String?,
                                   answerType: String,
                                   callback: TripInfoPageReportCallback) {
            // Requiring TripInfoPageReportCallback makes a successful report from this page go
            // through the broadcasting base.
            report(orderId, questionId, answerType, callback)
        }
    }
}
