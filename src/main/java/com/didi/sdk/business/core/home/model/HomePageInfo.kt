package com.didi.sdk.business.core.home.model

/**
 * The home page's content blocks.
 */
class HomePageInfo {

    /**
     * The marquee banner row (home list type 11): a title and the banners it cycles through.
     */
    class BannerInfo {
        var title: String? = null
        var banners: ArrayList<HomeRewardInfo.Data.Banner>? = null
    }
}
