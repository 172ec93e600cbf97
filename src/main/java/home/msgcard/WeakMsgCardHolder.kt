/*
 * Shows a HomeMsg as a card row in the home list, with title, text and a button label. The
 * companion's create inflates the card layout, wraps it in a holder and themes it once. bind then
 * fills the views and caches the message in _msgHH, which onClick reads later. A button tap opens
 * the message's bottom URL, and a tap on the row hands the cached message to onCardClicked. bind
 * must therefore run before a row tap, because onClick asserts the cached message is non-null.
 */
package home.msgcard

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.ApiHolder
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.UrlRouter
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.tools.widgets.KfTextView
import marker.ConverterMarker
import shape.Shape
import shapeutil.ShapeHelper

open class WeakMsgCardHolder(itemView: View) : WeakMsgHolderBase(itemView), View.OnClickListener {
    private val cardView = itemView.findViewById<LinearLayout>(R.id.weak_msg_card_container)
    private val titleView = itemView.findViewById<KfTextView>(R.id.weak_msg_title)
    private val contentView = itemView.findViewById<KfTextView>(R.id.weak_msg_content)
    private val btn = itemView.findViewById<KfTextView>(R.id.weak_msg_btn)
    /**
     * Last bound message, null until the first bind; bind compares against it by equality, so
     * binding an equal message again leaves the views untouched.
     */
    private var _msgHH: HomeMsg? = null

    /**
     * The button and the whole row share one listener, and onClick tells them apart by view id.
     */
    init {
        btn.setOnClickListener(this)
        itemView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val clickedViewId = v?.id
        if (clickedViewId == R.id.weak_msg_btn) {
            val url = _msgHH?.mBottom?.mUrl
            // A message with no bottom section or no URL makes the button tap do nothing.
            if (url != null) {
                UrlRouter.getInstance().openUrl(AppContextProvider.getInstance().getAppContext().applicationContext, url)
            }
        } else if (clickedViewId == itemView.id) {
            onCardClicked(_msgHH!!)
        }
    }

    override fun bind(msgHH: HomeMsg) {
        if (_msgHH == msgHH) {
            return
        }
        _msgHH = msgHH
        titleView.text = msgHH.mTitle
        contentView.text = msgHH.mText
        // When the bottom text is null or empty the label is not cleared, so it keeps whatever the
        // layout or an earlier bind set.
        if (!TextUtils.isEmpty(msgHH.mBottom?.mText)) {
            btn.text = msgHH.mBottom?.mText
        }
    }

    fun applyTheme() {
        // Theming is skipped unless ApiHolder reports enabled, leaving the layout's own colours
        // and backgrounds.
        if (!ApiHolder.getInstance().isEnabled()) {
            return
        }
        val context: Context = AppContextProvider.getInstance().getAppContext()
        titleView.setTextColor(ContextCompat.getColor(context, R.color.color_793F03))
        contentView.setTextColor(ContextCompat.getColor(context, R.color.color_793F03))
        btn.setTextColor(ContextCompat.getColor(context, R.color.color_793F03))
        // Card background: corner radius 12, stroke width 1, top-to-bottom gradient; the button
        // below gets radius 6, the same stroke and a plain white fill.
        val shape: Shape = Shape.Builder()
            .cornerRadius(12)
            .strokeColor(ContextCompat.getColor(context, R.color.color_F7DDB7))
            .strokeWidth(1)
            .gradientStart(ContextCompat.getColor(context, R.color.color_FFF9E5))
            .gradientEnd(ContextCompat.getColor(context, R.color.color_FEFCF7))
            .orientation(GradientDrawable.Orientation.TOP_BOTTOM)
            .build()
        ShapeHelper.applyBackground(cardView, R.drawable.hh_home_shape_home_msg_card_bg, false, shape)
        val shape1 = Shape.Builder().cornerRadius(6).strokeColor(ContextCompat.getColor(context, R.color.color_F7DDB7)).strokeWidth(1).gradientStart(ContextCompat.getColor(context, R.color.white)).gradientEnd(ContextCompat.getColor(context, R.color.white)).orientation(GradientDrawable.Orientation.TOP_BOTTOM).build()
        ShapeHelper.applyBackground(btn, R.drawable.hh_home_shape_bg_motorcade_click_view, false, shape1)
    }

    companion object WeakMsgCardFactory {
        @ConverterMarker
        @JvmStatic
        protected val LAYOUT_ID: Int = R.layout.hh_home_layout_weak_msg_cardview

        /**
         * Theming runs here once per holder at creation, not on each bind.
         */
        fun create(layoutInflater: LayoutInflater, root: ViewGroup?): HHHomeListAdapter.ViewHolder {
            val view: View = layoutInflater.inflate(LAYOUT_ID, root, false)
            val holder = WeakMsgCardHolder(view)
            holder.applyTheme()
            return holder
        }
    }
}
