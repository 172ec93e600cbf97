/*
 * Checks checkStriveOrderRequest against two queued answers: errno 0 passes true to the block, and
 * errno 40 passes false and shows the errmsg as a toast.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.foundation.net.NetTestServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CheckStriveOrderRequestTest {
    private val net = NetTestServer()

    @After
    fun tearDown() = net.stop()

    @Test
    fun theServersAnswerReachesTheBlockAndARefusalIsShown() {
        net.start().enqueue(200, "{\"errno\":0}").enqueue(200, "{\"errno\":40,\"errmsg\":\"taken\"}")
        val results = mutableListOf<Boolean>()
        // The result is awaited on the next line, so each answer is in before the next request is
        // made.
        runBlocking { checkStriveOrderRequest("o1") { results.add(it) } }
        NetTestServer.await { results.size == 1 }
        runBlocking { checkStriveOrderRequest("o2") { results.add(it) } }
        NetTestServer.await { results.size == 2 }
        assertEquals(listOf(true, false), results)
        // The first request's body carries the order id as oid.
        assertTrue(net.server.takeRequest().body.readUtf8().contains("oid=o1"))
        assertEquals("taken", ShadowToast.getTextOfLatestToast())
    }
}
