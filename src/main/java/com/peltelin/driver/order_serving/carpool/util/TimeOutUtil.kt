package com.peltelin.driver.order_serving.carpool.util

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.DelayedTasks
import com.didi.sdk.tools.utils.Schedulers

/**
 * A request's countdown: unless cancelled first, after [TIMEOUT_MILLIS] it reports an error to the
 * request's callback and then counts as timed out, so the late answer is dropped.
 */
class TimeOutUtil {
    @Volatile
    private var timeout = false
    private var task: Runnable? = null

    fun <T> startCountDown(callback: NetRequestCallback<T>) {
        val countDown = Runnable {
            callback.onReceiveError(null, BaseNetResponse().apply { errno = ERRNO_TIMEOUT; errmsg = "timeout" })
            timeout = true
        }
        task = countDown
        DelayedTasks.postDelayed(countDown, TIMEOUT_MILLIS)
    }

    fun isTimeout() = timeout

    fun cancel() {
        task?.let { Schedulers.remove(it) }
        task = null
    }

    companion object {
        const val TIMEOUT_MILLIS = 10_000L
        const val ERRNO_TIMEOUT = -1
    }
}
