package com.didi.sdk.foundation.hybrid.model

/**
 * One rule of the H5 params configs (Gson): the params to drop ("remove") and those to add ("add": "lat",
 * "lng").
 */
class WebParamHandled {
    private val remove: List<String>? = null
    private val add: List<String>? = null

    fun removeConfig(): List<String>? = remove

    fun addConfig(): List<String>? = add
}
