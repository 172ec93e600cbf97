package com.didi.sdk.business.core.home.component.widgets

import android.content.Context
import android.widget.LinearLayout
import com.didi.sdk.business.core.home.model.HomeRewardInfo
import com.didi.sdk.tools.widgets.KfTextView

/**
 * The growth system's header: one row per banner, a tap hands the banner on; it fades in when shown.
 */
class GrowthSystemView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

    fun setBanners(banners: List<HomeRewardInfo.Data.Banner>?, onClick: (HomeRewardInfo.Data.Banner) -> Unit) {
        removeAllViews()
        banners?.forEach { banner ->
            addView(KfTextView(context).apply {
                text = banner.title
                setOnClickListener { onClick(banner) }
            })
        }
    }

    fun runEntranceAnimation() {
        alpha = 0f
        animate().alpha(1f).setDuration(ENTRANCE_MILLIS).start()
    }

    companion object {
        private const val ENTRANCE_MILLIS = 300L
    }
}
