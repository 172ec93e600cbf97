/*
 * A clickable row that shows a county region's title and, when tapped, opens that region's URL
 * through BusinessRouter. The layout is inflated once in init, but the view stays unconfigured
 * until bind sets its visibility, title text and click handler. Each bind call replaces the
 * earlier click listener, and the listener reads the region passed to that call.
 */
package com.didi.sdk.business.core.modesettings.view.widgets.countyorder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.BusinessRouter
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.core.modesettings.model.CountyOrder
import com.didi.sdk.foundation.tools.setTextOrHide
import com.didi.sdk.tools.utils.FastClickUtil
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.widgets.KfTextView

class CountyOrderSwitchFoldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val mTitleTv: KfTextView

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.hh_modesettings_layout_county_order_switch_fold, this)
        mTitleTv = root.findViewById(R.id.county_order_switch_fold_title_tv)
    }

    fun bind(switchInfo: CountyOrder.CountyRegion?) {
        // Hidden when the region is explicitly not shown or has no title
        if ((switchInfo != null && !switchInfo.isShow) || TextUtil.isEmpty(switchInfo?.info?.title)) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        mTitleTv.setTextOrHide(switchInfo?.info?.title)
        setOnClickListener {
            // Returns early when FastClickUtil reports a rapid repeat tap, so that tap opens
            // nothing.
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            // An empty URL becomes null, so the tap does nothing.
            val href = switchInfo?.info?.url.takeIf { !TextUtil.isEmpty(it) }
            href?.let {
                BusinessRouter.instance().openUrl(context, href)
            }
        }
    }
}
