package span

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws its text at a font size given in pixels.
 */
class CustomSpan(private val textSizePx: Float) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        paint.textSize = textSizePx
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.textSize = textSizePx
    }
}
