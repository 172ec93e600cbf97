/*
 * Handles a tapped growth-system banner: when ClickUtils.isFastClick reports false, it tracks the
 * banner title and routes to the banner's jump URL. Because the object is itself a function over a
 * banner, it can be passed directly as the click callback.
 */
package com.didi.sdk.business.core.home.component.viewholder.growth_system

import com.didi.sdk.business.api.JumpRouter
import com.didi.sdk.business.core.home.model.HomeRewardInfo
import com.didi.sdk.business.core.home.util.HomeTracker
import com.didi.sdk.tools.utils.ClickUtils

/**
 * Banner点击跳转处理
 */
object BannerClickHandler: ((HomeRewardInfo.Data.Banner) -> Unit) {

    override fun invoke(item: HomeRewardInfo.Data.Banner) {
        handleBannerItem(item)
    }

    fun handleBannerItem(item: HomeRewardInfo.Data.Banner) {
        if (!ClickUtils.isFastClick()) {
            HomeTracker.trackBannerTitle(item.title)
            val jumpUrl = item.jumpUrl
            val jumpUrlType: String = item.jumpUrlType
            // The type string must be numeric, since toInt throws otherwise.
            JumpRouter.getInstance().jump(jumpUrl, jumpUrlType.toInt(), "")
        }
    }
}
