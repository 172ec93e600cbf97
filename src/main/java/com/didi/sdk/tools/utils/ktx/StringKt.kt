/*
 * Formatting and integer parsing that return null instead of throwing; a null receiver formats as
 * an empty pattern and parses to null.
 */
package com.didi.sdk.tools.utils.ktx

import java.util.Locale

/**
 * String 相关扩展
 */

/**
 * 字符串格式化，异常时返回 null
 */
fun String?.format2(vararg params: Any?): String? = runCatching {
    String.format(Locale.getDefault(), this ?: "", *params)
}.getOrNull()

/**
 * 尝试转换为整数，失败时返回 null
 */
fun String?.toIntOrNull(): Int? = runCatching {
    this?.toInt()
}.getOrNull()
