package com.didi.sdk.business.core.home.util

import com.alibaba.fastjson.JSON

/**
 * Compares two JSON texts by content (key order and spacing don't count).
 */
object FastJsonComparator {

    fun isEqualJson(a: String?, b: String?): Boolean {
        return JSON.parse(a) == JSON.parse(b)
    }
}
