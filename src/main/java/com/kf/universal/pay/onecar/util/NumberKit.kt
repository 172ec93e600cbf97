/*
 * Converts dp and sp sizes to pixels using system display metrics, read lazily once, and rewrites
 * digit strings by shifting each digit; convertNumber applies transformDigits to an optional
 * fractional part.
 */
package com.kf.universal.pay.onecar.util

import android.content.res.Resources

val density: Float by lazy { Resources.getSystem().displayMetrics.density }

val scale: Float by lazy { Resources.getSystem().displayMetrics.scaledDensity }

fun <T : Number> T.dpToPx(): Int = this.dpToPxFloat().toInt()

inline fun <reified T : Number> T.sp(): Int = (this.toFloat() * scale + 0.5f).toInt()

// Maps each digit d to (d + 9) % 10; stops at the first character that is not a digit.
fun transformDigits(s: String?): String {
    var ns = ""
    if (!s.isNullOrBlank()) {
        try {
            for (i in s.indices)
                ns += (s.substring(i, i + 1).toInt() + 9) % 10
        } catch (e: NumberFormatException) {
        }
    }
    return ns
}

@Throws(NumberFormatException::class)
fun convertNumber(numStr: String): String {
    // Example: "12.30" gives low "01" and high "29", so "01.29"; a blank integer result throws.
    val nums = numStr.split(".")
    val low = transformDigits(nums[0])
    if (low.isBlank()) throw NumberFormatException()
    val high = if (nums.size > 1) transformDigits(nums[1]) else ""
    return if (!high.isBlank()) "$low.$high" else low
}

/**
 * The 0.5 makes the truncation in dpToPx round: 2 dp at density 2.75 gives 6.0, so 6 px.
 */
fun <T : Number> T.dpToPxFloat(): Float = if (this == 0) 0f
    else (this.toFloat() * density + 0.5f)
