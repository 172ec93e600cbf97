package com.didi.sdk.business.core.home.api

/**
 * The home list's items: a row type and its data.
 */
object HomeItemApi {
    class ItemData(val type: Int, val data: Any?)
}
