package com.didi.sdk.tools.utils

import java.util.concurrent.ConcurrentHashMap

/**
 * An in-memory store of values by key, kept for the app's lifetime.
 */
class CacheStore private constructor() {
    private val values = ConcurrentHashMap<String, Any>()

    operator fun get(key: String): Any? = values[key]

    fun put(key: String, value: Any) {
        values[key] = value
    }

    companion object {
        private val INSTANCE = CacheStore()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
