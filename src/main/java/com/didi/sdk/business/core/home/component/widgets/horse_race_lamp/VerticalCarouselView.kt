/*
 * Builds a horizontal row from a fixed title and a ViewFlipper that cycles single-line banner
 * texts. setData rebuilds the flipper's children and restarts the automatic flipping. The click
 * lambda stored by setOnItemClickListener is only read when a row is tapped, so it may be set
 * before or after setData.
 */
package com.didi.sdk.business.core.home.component.widgets.horse_race_lamp

import android.content.Context
import androidx.core.text.HtmlCompat
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import com.didi.sdk.business.core.home.model.HomeRewardInfo

/**
 * A marquee ("horse race lamp"): a title, then the banners' texts, one at a time, each sliding up
 * after the other; a tap reports the banner shown.
 */
class VerticalCarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val flipper = ViewFlipper(context)
    /**
     * A null listener makes taps do nothing. Every row reads this field at tap time, so replacing
     * the listener also affects rows that already exist.
     */
    private var listener: ((HomeRewardInfo.Data.Banner) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        titleView.setPadding(0, 0, 24, 0)
        addView(titleView)
        // A width of 0 with weight 1 gives the flipper all the space left after the title's
        // wrapped width.
        addView(flipper, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        flipper.flipInterval = 3000
        // The values are fractions of the view's own height. The incoming text moves from one
        // height below to its place (1 to 0), and the outgoing text moves to one height above (0
        // to -1).
        flipper.inAnimation = slide(1f, 0f)
        flipper.outAnimation = slide(0f, -1f)
    }

    private fun slide(from: Float, to: Float): Animation =
            TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to).apply { duration = 300 }

    fun setTitle(title: String?, isHtml: Boolean) {
        titleView.text = if (isHtml && title != null) HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY) else title
    }

    fun setData(banners: List<HomeRewardInfo.Data.Banner>) {
        // Flipping is stopped before the children are replaced, so no flip runs over the old
        // views. It is restarted below only when there is something to cycle.
        flipper.stopFlipping()
        flipper.removeAllViews()
        banners.forEach { banner ->
            val item = TextView(context)
            item.text = banner.content
            item.setSingleLine()
            item.setOnClickListener { listener?.invoke(banner) }
            flipper.addView(item)
        }
        // With 0 or 1 banners flipping stays off: an empty flipper shows nothing, and a single
        // text stays still.
        if (banners.size > 1) {
            flipper.startFlipping()
        }
    }

    fun setOnItemClickListener(listener: (HomeRewardInfo.Data.Banner) -> Unit) {
        this.listener = listener
    }
}
