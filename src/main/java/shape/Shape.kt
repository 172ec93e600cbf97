/*
 * Describes a background whose values are set only through its nested Builder, since the
 * constructor is private. Each Builder setter returns the builder for chaining. Every value left
 * unset stays 0, and orientation defaults to top to bottom.
 */
package shape

import android.graphics.drawable.GradientDrawable

/**
 * A rounded, stroked, gradient-filled background, made by [Builder].
 */
class Shape private constructor(
    val cornerRadius: Int,
    val strokeColor: Int,
    val strokeWidth: Int,
    val gradientStart: Int,
    val gradientEnd: Int,
    val orientation: GradientDrawable.Orientation
) {
    class Builder {
        /**
         * An unset color stays 0, which as an Android ARGB int is fully transparent.
         */
        private var cornerRadius = 0
        private var strokeColor = 0
        private var strokeWidth = 0
        private var gradientStart = 0
        private var gradientEnd = 0
        private var orientation = GradientDrawable.Orientation.TOP_BOTTOM

        fun cornerRadius(dp: Int) = apply { cornerRadius = dp }
        fun strokeColor(color: Int) = apply { strokeColor = color }
        fun strokeWidth(dp: Int) = apply { strokeWidth = dp }
        fun gradientStart(color: Int) = apply { gradientStart = color }
        fun gradientEnd(color: Int) = apply { gradientEnd = color }
        fun orientation(o: GradientDrawable.Orientation) = apply { orientation = o }
        /**
         * build can be called more than once. Each call takes the current values, so later setter
         * calls don't change a Shape that was already built.
         */
        fun build() = Shape(cornerRadius, strokeColor, strokeWidth, gradientStart, gradientEnd, orientation)
    }
}
