/*
 * Replaces the alpha byte of an ARGB color int and keeps its RGB bits, with alpha given as a 0..1
 * fraction or a 0..255 value; the member extensions only forward to the companion methods.
 */
package com.didi.sdk.tools.utils

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange

class ColorAlphaUtils {
    companion object {
        @JvmStatic
        fun withAlphaFraction(@ColorInt color: Int, @FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
            // The fraction is scaled, truncated and clamped: 0.5 gives 127, and 1.5 gives 382,
            // clamped to 255.
            val alphaInt = 0.coerceAtLeast((255 * alpha).toInt()).coerceAtMost(255)
            // Infix calls run left to right, so 0x80FF0000 with alpha 255 gives 0xFFFF0000.
            return color and 0x00FFFFFF or (alphaInt shl 24)
        }

        @JvmStatic
        fun withAlphaValue(@ColorInt color: Int, @IntRange(from = 0, to = 255) alpha: Int): Int {
            val alphaInt = 0.coerceAtLeast(alpha).coerceAtMost(255)
            return color and 0x00FFFFFF or (alphaInt shl 24)
        }
    }

    fun Int.withAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
        return withAlphaFraction(this, alpha)
    }

    fun Int.withAlphaInt(@IntRange(from = 0, to = 255) alpha: Int): Int {
        return withAlphaValue(this, alpha)
    }

}
