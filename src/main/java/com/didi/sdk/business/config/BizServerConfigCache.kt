package com.didi.sdk.business.config

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * The server config JSON, read by key; a missing key or a value of another kind gives the default.
 */
class BizServerConfigCache(private val json: JsonObject) {

    private fun primitive(key: String) = json.get(key)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive

    fun getInt(key: String, def: Int = 0): Int =
        primitive(key)?.takeIf { it.isNumber }?.asInt ?: def

    fun getLong(key: String, def: Long = 0): Long =
        primitive(key)?.takeIf { it.isNumber }?.asLong ?: def

    fun getString(key: String): String? = primitive(key)?.asString

    fun getJsonObject(key: String): JsonObject? = json.get(key)?.takeIf { it.isJsonObject }?.asJsonObject

    fun <T> getObject(key: String, type: Type): T? = Gson().fromJson(json.get(key), type)
}
