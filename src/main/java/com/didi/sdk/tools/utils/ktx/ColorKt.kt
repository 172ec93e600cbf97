/*
 * Formats colour ints, or colour resource ids resolved through ContextCompat, as #AARRGGBB hex
 * strings, and falls back to an empty string whenever a step throws.
 */
package com.didi.sdk.tools.utils.ktx

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * 颜色相关全局扩展
 */
/**
 * Int 类型扩展：十六进制颜色值（包含Alpha）转化为String
 *
 * @return [String] 格式应该为：#AARRGGBB，异常时返回空字符串
 */
fun Int.colorIntToHex(): String {
    return runCatching {
        // Each channel from 0 to 255 becomes two hex digits, so opaque red 0xFFFF0000 gives
        // #FFFF0000.
        String.format(
            "#%02X%02X%02X%02X",
            Color.alpha(this),
            Color.red(this),
            Color.green(this),
            Color.blue(this))
            .uppercase(Locale.getDefault())
    }.getOrDefault("") // default value
}

/**
 * Int 类型扩展：颜色资源转化为十六进制颜色值（包含Alpha）String
 *
 * @param context [Context]
 * @return [String] 格式应该为：#AARRGGBB，异常时返回空字符串
 */
fun Int.colorResToHex(context: Context): String {
    // An unknown resource id makes getColor throw, which yields the empty string.
    return runCatching { ContextCompat.getColor(context, this).colorIntToHex() }
        .getOrDefault("")
}
