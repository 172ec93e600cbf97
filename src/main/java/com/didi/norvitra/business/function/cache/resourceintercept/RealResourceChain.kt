/*
 * Runs a request through an ordered list of resource interceptors, with one chain object per
 * position. Each proceed call gives the current interceptor a new chain set to the next index, so
 * the interceptor continues the pass by calling proceed on it, and each step is logged and its
 * duration tracked per URL.
 */
package com.didi.norvitra.business.function.cache.resourceintercept

import app.intercept.ResourceInterceptor
import app.logging.Logger2
import resource.Request2
import resource.Response2
import track.Tracker

/**
 * 资源拦截chain
 * @property interceptors List<ResourceInterceptor>
 * @property index Int
 * @property request Request2
 * @property TAG String
 */
class RealResourceChain(
        private val interceptors: List<ResourceInterceptor>,
        private val index: Int,
        private val request: Request2
) : ResourceInterceptor.Chain {
    private val TAG = "RealResourceChain"

    override fun request(): Request2 {
        return request
    }

    override fun proceed(request: Request2): Response2? {
        // Past the last interceptor nothing is left to handle the request, so the chain ends with
        // null; with two interceptors, index 2 returns null.
        if (index >= interceptors.size) {
            return null
        }
        val startTime = System.currentTimeMillis()
        // The next chain carries the request passed in here, so an interceptor can hand a changed
        // request to those after it.
        val next = RealResourceChain(interceptors = this.interceptors, index = this.index + 1, request = request)
        val interceptor = interceptors[index]
        Logger2.debug(TAG, "Chain--- ${interceptor.javaClass.name} proceed start ...")
        val response = interceptor.intercept(chain = next)
        val url = request.url;
        if (url != null) {
            // Tracking errors are swallowed so they never change the response.
            kotlin.runCatching {
                // The cost covers the whole nested call, including every later interceptor this
                // one proceeded to.
                val cost = System.currentTimeMillis() - startTime
                Tracker.track(url.toString(), interceptor.javaClass.name, cost)
            }
        }
        Logger2.debug(TAG, "Chain--- ${interceptor.javaClass.name} proceed end ,response is null ${response == null} ...")
        return response
    }
}
