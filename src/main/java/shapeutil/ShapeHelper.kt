package shapeutil

import android.graphics.drawable.GradientDrawable
import android.view.View
import shape.Shape

object ShapeHelper {

    /**
     * Sets the view's background: the drawable resource when useRes is true, else one drawn from
     * the shape (its sizes in dp).
     */
    @JvmStatic
    fun applyBackground(view: View, resId: Int, useRes: Boolean, shape: Shape) {
        if (useRes) {
            view.setBackgroundResource(resId)
            return
        }
        val density = view.resources.displayMetrics.density
        val drawable = GradientDrawable(shape.orientation, intArrayOf(shape.gradientStart, shape.gradientEnd))
        drawable.cornerRadius = shape.cornerRadius * density
        drawable.setStroke((shape.strokeWidth * density).toInt(), shape.strokeColor)
        view.background = drawable
    }
}
