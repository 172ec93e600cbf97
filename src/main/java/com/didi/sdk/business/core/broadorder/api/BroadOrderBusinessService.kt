package com.didi.sdk.business.core.broadorder.api

import com.didi.sdk.business.api.PageTypeProvider

/**
 * The broad-order business; the app holds no broad-order page, so it claims no fragment.
 */
object BroadOrderBusinessService {

    @JvmStatic
    fun getInstance() = this

    fun getPageTypeProvider() = PageTypeProvider { null }
}
