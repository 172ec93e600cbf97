/*
 * Fetches the carpool route plan for a travel id and hands it to a listener. startRoutePlan stores
 * the id and listener, then fetchRouteList shows a loading indicator, starts a TimeOutUtil
 * countdown with the request callback, and sends the request. Each reply dismisses loading and is
 * dropped if the countdown reports a timeout; otherwise the countdown is cancelled and the
 * response is validated. A valid list goes to the shared companion cache and then the listener,
 * while an error or invalid reply shows a non-cancellable dialog whose retry button re-runs the
 * fetch with the stored id.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.app.Activity
import com.didi.sdk.business.api.DialogServiceHolder
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.LogService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.carpool.model.NRoutePlanData
import com.peltelin.driver.order_serving.carpool.model.QueryRoutePlanningResponse
import com.peltelin.driver.order_serving.serving.biz.RequestHttpBiz
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

class RoutePlanUtil {

    companion object {

        const val TAG: String = "RoutePlanUtil =>"

        /**
         * Shared by every instance; it starts as an empty list and is replaced wholesale by
         * updateRouteList, so it can become null if null is passed there.
         */
        private var mRouteList: List<NRoutePlanData>? = mutableListOf()

        @JvmStatic
        @Synchronized
        fun getCachedRouteList(): List<NRoutePlanData>? = mRouteList

        @JvmStatic
        fun updateRouteList(routePlanDatas: List<NRoutePlanData>?) {
            mRouteList = routePlanDatas
        }
    }

    private var mTravelId: String? = null

    private var mRoutePlanListener: RoutePlanListener? = null

    /**
     * fetchRouteList and its retries read mTravelId and mRoutePlanListener set here, so this must
     * run first; calling it again on the same instance overwrites both.
     */
    fun startRoutePlan(
        context: Activity,
        travelId: String?,
        listener: RoutePlanListener?
    ) {
        mTravelId = travelId
        mRoutePlanListener = listener
        fetchRouteList(context)
    }

    /**
     * Checks in order: a non-empty route list, then errno of zero, then that the first route's oid
     * has an order in OrderCache. For example, errno 0 with two routes whose first oid is not
     * cached fails the third check; later routes' oids are not looked at.
     */
    private fun isRouteResponseValid(response: QueryRoutePlanningResponse?): Boolean {
        val routeList = response?.data?.routeList
        if (response == null || routeList.isNullOrEmpty()) {
            LogService.getLogger().info(TAG, "onReceiveResponse：routeList is null")
            return false
        }
        if (response.errno != 0) {
            LogService.getLogger().info(TAG, "onReceiveResponse：errno = ${response.errno}， errmsg = ${response.errmsg}")
            return false
        }
        if (OrderCache.getInstance().getOrder(routeList.first().oid) == null) {
            LogService.getLogger().info(TAG, "onReceiveResponse：routeList not same oid")
            return false
        }
        return true
    }

    private fun showRouteFailureDialog(activity: Activity) {
        DialogServiceHolder.getInstance().showDialog(
            activity,
            DialogServiceProvider.DialogInfo.Builder()
                .setTitle(activity.getString(R.string.hh_travel_route_plan_fail_dialog_title))
                .setContent(activity.getString(R.string.hh_travel_route_plan_fail_dialog_content))
                .setCancelable(false)
                .setButton(
                    DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder()
                        .setText(activity.getString(R.string.retry))
                        .setHighlight(true)
                        .setAction(1)
                        .build()
                )
                .build()
        ) { dialogAction, checkStatus, whyText ->
            // Action 1 is the retry button
            if (dialogAction == 1) {
                fetchRouteList(activity)
            }
        }
    }


    private fun fetchRouteList(activity: Activity) {
        // A new TimeOutUtil is made for each attempt, so a retry never shares countdown state with
        // an earlier attempt.
        val timeOutUtil = TimeOutUtil()
        // Returning before showLoading means no loading indicator is left open, and the !! on
        // mTravelId below relies on this check.
        if (TextUtil.isEmpty(mTravelId)) {
            LogService.getLogger().info(TAG, "travelId == null")
            return
        }
        DialogServiceHolder.getInstance().showLoading()

        val requestCallback: NetRequestCallback<QueryRoutePlanningResponse> =
            object : NetRequestCallback<QueryRoutePlanningResponse> {
                override fun onReceiveError(requestId: String?, error: BaseNetResponse?) {
                    DialogServiceHolder.getInstance().dismissLoading()
                    LogService.getLogger()
                        .info(TAG, "RoutePlanUtil onReceiveError： errno = ${error?.errno}， errmsg = ${error?.errmsg}")
                    // Once the countdown reports a timeout, a late error is only logged and no
                    // retry dialog is shown from here.
                    if (timeOutUtil.isTimeout()) {
                        return
                    }
                    timeOutUtil.cancel()
                    showRouteFailureDialog(activity)
                }

                override fun onReceiveResponse(requestId: String?, response: QueryRoutePlanningResponse?) {
                    DialogServiceHolder.getInstance().dismissLoading()
                    if (timeOutUtil.isTimeout()) {
                        return
                    }
                    timeOutUtil.cancel()
                    // Invalid data takes the same retry dialog as a network error, and neither the
                    // cache nor the listener is updated.
                    if (!isRouteResponseValid(response)) {
                        showRouteFailureDialog(activity)
                        return
                    }
                    val list = response?.data?.routeList
                    // The cache is written before the listener runs, so a listener reading
                    // getCachedRouteList sees the new list.
                    updateRouteList(list)
                    mRoutePlanListener?.onRoutePlanReceived(list)
                    LogService.getLogger().info(TAG, "routePlan size = ${list?.size}")
                }
            }

        // The countdown is started before the request is sent and is given the same callback
        // object that handles the reply.
        timeOutUtil.startCountDown(requestCallback)
        RequestHttpBiz().queryRoutePlanning(mTravelId!!, requestCallback)
    }


    interface RoutePlanListener {
        fun onRoutePlanReceived(routePlanList: List<NRoutePlanData>?)
    }
}
