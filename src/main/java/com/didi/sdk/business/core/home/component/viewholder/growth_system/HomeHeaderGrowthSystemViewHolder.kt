/*
 * Shows a growth system item. bind gives the item's banners, read from its data as a
 * HomePageInfo.BannerInfo, to the view with BannerClickHandler for taps. It then registers a
 * pre-draw listener that holds this holder.
 */
package com.didi.sdk.business.core.home.component.viewholder.growth_system

import android.view.ViewGroup
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeItemApi
import com.didi.sdk.business.core.home.component.widgets.GrowthSystemView
import com.didi.sdk.business.core.home.model.HomePageInfo

/**
 * The home's growth system row: its banners, opened by [BannerClickHandler], fading in before the
 * row is first drawn.
 */
class HomeHeaderGrowthSystemViewHolder(val growthSystemView: GrowthSystemView) :
    HHHomeListAdapter.ViewHolder(growthSystemView) {

    override fun bind(itemData: HomeItemApi.ItemData, position: Int) {
        // If the data is null or another type, setBanners gets null and leaves the row with no
        // children.
        growthSystemView.setBanners((itemData.data as? HomePageInfo.BannerInfo)?.banners, BannerClickHandler)
        growthSystemView.viewTreeObserver.addOnPreDrawListener(UpdateDataPreDrawListener(this))
    }

    companion object {
        fun create(parent: ViewGroup) = HomeHeaderGrowthSystemViewHolder(GrowthSystemView(parent.context))
    }
}
