/*
 * Shows the home list's vertical carousel of marketing banners. Both bind and bindPayloads pass a
 * BannerInfo to bindBanner. bindBanner compares the new banners with the list held in the
 * CacheStore singleton under one key. Only when they differ does it update the cache, send show
 * tracking and reload the carousel. The click listener is set again on every bind.
 */
package com.didi.sdk.business.core.home.component.viewholder.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.ApiHolder
import com.didi.sdk.business.api.AppletsNavigator
import com.didi.sdk.business.api.CityInfoApi
import com.didi.sdk.business.api.ErrorReporter
import com.didi.sdk.business.api.UrlRouter
import com.didi.sdk.business.api.UserInfoManager
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.api.HomeItemApi
import com.didi.sdk.business.core.home.component.widgets.horse_race_lamp.VerticalCarouselView
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.didi.sdk.business.core.home.model.HomeRewardInfo
import com.didi.sdk.business.core.home.util.FastJsonComparator
import com.didi.sdk.business.core.home.util.HomeAdTrackHelper
import com.didi.sdk.business.core.home.util.HomeTrackUtil
import com.didi.sdk.business.core.home.util.TrackSwitch
import com.didi.sdk.tools.utils.CacheStore
import com.didi.sdk.tools.utils.ClickUtils
import com.google.gson.Gson

class HomeHorseRaceLampViewHolder constructor(itemView: View)
    : HHHomeListAdapter.ViewHolder(itemView) {

    private val verticalMarquee = itemView.findViewById<VerticalCarouselView>(R.id.carouselView)
    private val gson = Gson()


    override fun bind(itemData: HomeItemApi.ItemData, position: Int) {
        // On a type mismatch, debug builds throw, while release builds report the error and
        // return, so the carousel keeps whatever it showed before.
        val info = if (itemData.type == HHHomeListAdapter.TYPE_HORSE_RACE_LAMP) {
            itemData.data as HomePageInfo.BannerInfo
        } else {
            val errorMessage = "The type(${itemData.type}) mismatch, expect type is 11"
            if (ApiHolder.getInstance().isDebuggable()) {
                // for debug
                throw IllegalStateException(errorMessage)
            } else {
                ErrorReporter.getInstance().report(errorMessage)
                return
            }
        }
        bindBanner(info)
    }

    override fun bindPayloads(payloads: Map<String, Any?>, position: Int) {
        // This handles partial updates. Only the "dt" key is read, and a missing or null value
        // leaves the view unchanged.
        val data = payloads["dt"]
        if (data != null) {
            bindBanner(data as HomePageInfo.BannerInfo)
        }
    }

    private fun bindBanner(data: HomePageInfo.BannerInfo) {
        // When banners is null, nothing happens: the title, the data and the click listener all
        // stay as they were.
        data.banners?.let {
            // Only refresh the marquee when the banners differ from the cached ones
            if (CacheStore.getInstance()["hh_mkt_resource_sw"] == null
                    || !FastJsonComparator.isEqualJson(gson.toJson(CacheStore.getInstance()["hh_mkt_resource_sw"]), gson.toJson(data.banners))) {
                // The list is cached before the carousel is refreshed. A later bind with banners
                // that serialize to equal JSON skips the refresh and the show tracking.
                CacheStore.getInstance().put("hh_mkt_resource_sw", it)

                // Show events fire once for each banner, and only on changed data, so rebinding
                // identical banners does not count impressions again.
                if (TrackSwitch.isEnabled) {
                    data.banners?.forEach { info ->
                        HomeTrackUtil.trackMktResourceShow(info.logData, info.title,
                                CityInfoApi.getInstance().cityId, UserInfoManager.getInstance().getUid())
                    }
                }
                verticalMarquee.setTitle(data.title, false)
                verticalMarquee.setData(it)
            }

            // Clicks report the item's log data and click tracks first, and then route by
            // jumpUrlType.
            verticalMarquee.setOnItemClickListener { item ->
                if (ClickUtils.isFastClick()) {
                    return@setOnItemClickListener
                }
                HomeTrackUtil.trackMktResourceClick(item.logData, item.title)
                HomeAdTrackHelper.trackClicks(item.clickTracks)
                // Any jumpUrlType other than "h5" or "applets" opens nothing, but the click has
                // already been tracked.
                when (item.jumpUrlType) {
                    "h5" -> {
                        UrlRouter.getInstance().openUrl(itemView.context, item.jumpUrl)
                    }
                    "applets" -> {
                        AppletsNavigator.getInstance().openApplets(item.jumpUrl)
                    }
                }
            }
        }
    }

    /**
     * Returns true only when both lists are non-null, non-empty and the same size, and each pair
     * matches on activityId, jumpUrl, jumpUrlType, content and title. For example, two empty lists
     * have equal sizes of 0 but fail isNotEmpty, so the result is false. A null entry in oldList
     * also gives false.
     */
    private fun isSameList(oldList: List<HomeRewardInfo.Data.Banner?>?, newList: ArrayList<HomeRewardInfo.Data.Banner>?): Boolean {
        if (oldList?.size != newList?.size) {
            return false
        }
        if (oldList != null && newList != null && oldList.isNotEmpty()) {
            for (i in oldList.indices) {
                if (oldList[i] !is HomeRewardInfo.Data.Banner) {
                    return false
                }
                val old = oldList[i] as HomeRewardInfo.Data.Banner
                val new: HomeRewardInfo.Data.Banner = newList[i]
                if (old.activityId != new.activityId
                        || old.jumpUrl != new.jumpUrl
                        || old.jumpUrlType != new.jumpUrlType
                        || old.content != new.content
                        || old.title != new.title
                ) {
                    return false
                }
            }
            return true
        } else {
            return false
        }
    }

    companion object {
        private val LAYOUT_ID = R.layout.hh_home_layout_horse_race_lamp

        /**
         * Inflates without attaching to group, which supplies only the layout params, because the
         * adapter adds the view itself.
         */
        fun create(layoutInflater: LayoutInflater, group: ViewGroup?): HomeHorseRaceLampViewHolder {
            return HomeHorseRaceLampViewHolder(layoutInflater.inflate(LAYOUT_ID, group, false))
        }
    }
}
