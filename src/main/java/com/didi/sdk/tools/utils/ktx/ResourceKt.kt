package com.didi.sdk.tools.utils.ktx

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.utils.ScreenUtil

/**
 * 资源相关全局扩展
 */

/**
 * 屏幕高度
 */
val screenHeight: Int get() = ScreenUtil.getScreenHeight()

/**
 * 屏幕宽度
 */
val screenWidth: Int get() = ScreenUtil.getScreenWidth()

/**
 * 状态栏高度
 */
val statusBarHeight: Int get() = ScreenUtil.getStatusBarHeight()

/**
 * Int 类型扩展：获取对应 color
 *
 * ResId 不大于 0 时返回 0
 */
val Int.color: Int
    get() = if (this <= 0) {
        // Non-positive ids return 0, which is fully transparent black.
        0
    } else ContextCompat.getColor(appContext, this)

/**
 * String 类型扩展：获取对应 colorInt，解析异常返回 0
 *
 * @see colorOrDefault
 */
val String?.color: Int get() = colorOrDefault(0)

/**
 * 获取 color 若解析异常则返回默认值
 *
 * 颜色字符串 参考：[Color.parseColor]
 * @param default default value[ColorInt]
 * @return [ColorInt]
 */
@ColorInt
fun String?.colorOrDefault(@ColorInt default: Int = 0): Int {
    // Null skips parsing; an unparsable string makes parseColor throw, which falls back to the
    // default.
    return if (this == null) default else runCatching {
        Color.parseColor(this)
    }.getOrDefault(default)
}

/**
 * 获取 color 若解析异常则返回默认值
 *
 * 颜色字符串 参考：[Color.parseColor]
 * @param default default color resource id
 * @return [ColorInt]
 */
@ColorInt
fun String?.colorOrResDefault(
    @ColorRes default: Int = android.R.color.transparent
): Int {
    // The default is a color resource id, resolved through Int.color, so an id not above 0 gives
    // 0.
    return if (this == null) default.color else runCatching {
        Color.parseColor(this)
    }.getOrDefault(default.color)
}

/**
 * Int 类型扩展：获取对应 dimension
 */
val Int.dimensionPixelSize: Int
    get() = appResource.getDimensionPixelSize(this)

/**
 * 将一个 dp 值转换成 px 值
 */
val Number.px: Int get() = pxFloat.toInt()

/**
 * 将一个 dp 值转换成 px 值，浮点型。
 */
val Number.pxFloat: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
        Resources.getSystem().displayMetrics)

/**
 * Int 类型扩展：获取对应 drawable
 */
val Int.drawable: Drawable?
    get() = ContextCompat.getDrawable(appContext, this)

/**
 * 获取 id 对应的 drawable，同 [Int.drawable]
 */
fun drawable(id: Int): Drawable? = id.drawable

/**
 * 将一个 dp 值转换成 px 值，同 [Number.px]
 */
fun toPixelSize(dp: Float): Int = dp.px

/**
 * Int 类型扩展：获取对应 String
 *
 * ResId 不大于 0 时返回空字符串
 */
val Int.string: String
    get() = if (this <= 0) {
        ""
    } else appContext.getString(this)

/**
 * 获取 id 对应的 String，同 [Int.string]
 */
fun string(id: Int): String = id.string

/**
 * Int 类型扩展：获取对应 String，并格式化参数
 *
 * @param params 格式化参数
 * @return [String]
 */
fun Int.stringFormat(vararg params: Any?): String {
    // Uses the same non-positive id guard as Int.string before formatting with params.
    return if (this <= 0) {
        ""
    } else appResource.getString(this, *params)
}

/**
 * 获取 id 对应的格式化 String，同 [Int.stringFormat]
 */
@JvmName("formatString")
fun stringFormat(id: Int, vararg params: Any?): String = id.stringFormat(*params)
