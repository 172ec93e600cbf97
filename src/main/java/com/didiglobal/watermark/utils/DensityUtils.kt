/*
 * Converts dip values to whole pixels using the context's display metrics.
 */
package com.didiglobal.watermark.utils

import android.content.Context
import android.util.TypedValue

// Rounds away from zero; non-zero input never yields 0 px
private fun dipToPxInternal(value: Float, context: Context): Int {
    val displayMetrics = context.resources.displayMetrics
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, displayMetrics)
    // Half-up rounding on the magnitude: at density 2, 1.3 dp gives 2.6 px and then 3, and -1.3 dp
    // gives -3.
    val res = (if (px >= 0) (px + 0.5f) else (px - 0.5f)).toInt()
    // At density 1, 0.2 dp gives 0.7, which truncates to 0, so the result is 1.
    return if (res != 0) res else if (value == 0f) 0 else if (value > 0) 1 else -1
}

fun dipToPx(value: Float, context: Context): Int {
    return dipToPxInternal(value, context)
}
