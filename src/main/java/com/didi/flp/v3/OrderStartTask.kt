/*
 * A Runnable that passes the start flag and order id to JniUtils.onOrderStart.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

class OrderStartTask(private val orderStartFlag: Int, private val orderId: String) : Runnable {

    override fun run() {
        JniUtils.onOrderStart(orderStartFlag, orderId)
    }
}
