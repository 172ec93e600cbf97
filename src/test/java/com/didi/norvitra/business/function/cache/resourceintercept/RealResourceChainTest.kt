package com.didi.norvitra.business.function.cache.resourceintercept

import android.net.Uri
import app.intercept.ResourceInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resource.Request2
import resource.Response2

@RunWith(RobolectricTestRunner::class)
class RealResourceChainTest {
    private val calls = mutableListOf<String>()
    private val request = Request2(Uri.parse("https://h5.example.com/a.js"), "GET", emptyMap())

    private fun link(name: String, answer: Response2? = null) = object : ResourceInterceptor {
        override fun intercept(chain: ResourceInterceptor.Chain): Response2? {
            calls += name
            return answer ?: chain.proceed(chain.request())
        }
    }

    @Test
    fun interceptorsAreAskedInOrderUntilOneAnswersAndTheChainEndsWithNone() {
        val answer = Response2("text/javascript", "UTF-8", "1".byteInputStream(), emptyMap())
        val chain = RealResourceChain(listOf(link("first"), link("second", answer), link("third")), 0, request)
        assertSame(answer, chain.proceed(request))
        assertEquals(listOf("first", "second"), calls)

        assertNull(RealResourceChain(listOf(link("only")), 0, request).proceed(request))
    }
}
