/*
 * Drives a map page for picking a drop-off point. A SearchPin moves over the map and its address
 * results come back through the MapAddressListener callbacks. Each result goes through
 * onCommonAddressChanged, which tracks the click, stores it in curCommonAddressResult, shows the
 * bottom confirmation card and the drop-off bubble, and for some sources runs a best view.
 * setInitialPosition and selectPoi move the pin, map drags disable the confirm button, and the
 * page lifecycle slides the card in on enter and out on destroy.
 */
package com.sdk.address.address.confirm.search.page

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.didi.common.map.Map
import com.didi.common.map.model.LatLng
import com.didi.common.map.model.MapPadding
import com.didi.sdk.map.common.base.MapAddressListener
import com.didi.sdk.map.common.base.bubble.BubbleOmegaHelper
import com.didi.sdk.map.common.base.bubble.CommonPoiSelectBubble
import com.didi.sdk.map.common.base.model.CommonAddressResult
import com.didi.sdk.util.ThreadUtils
import com.sdk.address.address.confirm.search.SearchPin
import com.sdk.address.address.confirm.search.SearchView
import com.sdk.address.address.confirm.search.page.map.SearchPoiDataPair
import com.sdk.address.address.confirm.search.widget.SearchBottomLayout
import util.CollectionUtils
import com.sdk.address.util.AddressUtils as AddressUtil
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import interpolator.InterpolatorProvider
import com.sdk.address.util.AddressUtils as DisplayUtils
import app.mapconfig.MapLevelConfig
import searchmap.SearchMapElementControl
import searchpoi.AddressResultHelper
import app.poi.tracking.DropoffTracking
import app.map.TraceLogger

/**
 * The constructor parameter mBottomConfirmCard is used directly by the listener and the init
 * block, and is also copied into the nullable field of the same name declared below.
 */
class MapSearchPoiPage(
        mMap: Map
        , mPoiSelectParam: PoiSelectParam<*, *>
        , searchView: SearchView
        , mBottomConfirmCard: SearchBottomLayout
        , searchMapElementControl: SearchMapElementControl?
) : SearchPoiPageBase(mMap, mPoiSelectParam, searchView, searchMapElementControl), MapAddressListener {
    companion object {
        @Suppress("PrivatePropertyName")
        private const val TAG = "MapSearchPoiPage"
        /**
         * Added as-is, with no dp conversion, to the left, top and right sides of the best-view
         * padding.
         */
        private const val DEFAULT_BEST_VIEW_PADDING = 20

        /**
         * Lives in the companion object, so all instances share it. Each init overwrites it with
         * 400dp in pixels, so the 700 only stands until the first page is built. It is the
         * distance the card starts below its place when it slides in.
         */
        private var cardDefaultHeight = 700
    }

    /**
     * Starts at the base class padding and becomes the card height once postLayoutPadding runs.
     */
    private var logoBottom = basePadding

    /**
     * 搜索列表点击的poi
     */
    private var sugRecPoi: RpcPoi? = null

    /**
     * 用于触发bestview
     */
    private var mSearchPin: SearchPin? = null
    /**
     * Latest address result, written by onCommonAddressChanged and onFetchAddressFailed.
     * doBestView dereferences it with !!, so a best view must only follow a stored result.
     */
    private var curCommonAddressResult: CommonAddressResult? = null

    // handles event of confirmation card
    private val mOnDestinationBottomLayoutListener = DestinationBottomLayoutListener(searchView, mPoiSelectParam, this, mBottomConfirmCard)
    private val mBottomConfirmCard: SearchBottomLayout? = mBottomConfirmCard
    /**
     * Application context, used for dp conversion and for building the SearchPin.
     */
    private val mContext: Context = mBottomConfirmCard.context.applicationContext

    init {
        // Converts 400dp to pixels for this screen. This sets the slide-in offset for every page
        // that is built after this one.
        cardDefaultHeight = AddressUtil.dpToPx(mBottomConfirmCard.context, 400f)
        mBottomConfirmCard.setOnDestinationBottomLayoutListener(mOnDestinationBottomLayoutListener)
        // The card is given the result of clone(), while initSearchPin hands the pin
        // mPoiSelectParam itself.
        mBottomConfirmCard.setPoiSelectParam(mPoiSelectParam.clone())
        // Runs after mContext is assigned, because the property initializers above run in order
        // before this block, and SearchPin is built with mContext.
        initSearchPin()
    }


    /**
     * Frames the stored result's coordinates using paddingByCardHeight and the element control's
     * map padding. The source tag is passed on to the pin unchanged.
     */
    private fun doBestView(source: String) {
        TraceLogger.d(TAG, "doBestView...: " + paddingByCardHeight)
        if (mSearchPin != null) {
            mSearchPin!!.showBestView(paddingByCardHeight, LatLng(curCommonAddressResult!!.rpcPoi.base_info.lat, curCommonAddressResult!!.rpcPoi.base_info.lng), searchMapElementControl.mapPadding, source)
        }
    }

    /**
     * Only the map of mapSearchPoiPage is used, and the bubble is shown at the given point with
     * false as the last flag.
     */
    private fun showBubble(commonPoiSelectBubble: CommonPoiSelectBubble, mapSearchPoiPage: MapSearchPoiPage, adsorbLatLng: LatLng) {
        commonPoiSelectBubble.show(mapSearchPoiPage.mMap, adsorbLatLng, false)
    }

    private fun disableConfirmButton() {
        mBottomConfirmCard!!.setConfirmButtonClickableAndEnable(false)
    }

    /**
     * Does nothing unless the fold strategy is on. Otherwise it waits 100 ms on the UI thread and
     * checks again that the map view exists and the search view is not finished, because the page
     * may have closed in the meantime. The bottom padding is the card height minus 6dp, with 8dp
     * as the second value. For example, a 600px card at density 2 gives 600 − 12 = 588.
     */
    private fun postLayoutPadding() {
        if (!searchView.isFoldStrategyEnabled()) {
            return
        }
        ThreadUtils.runOnUiThread({
            if (mMap != null && mMap.mapView != null) {
                if (mBottomConfirmCard != null && !searchView.isFinished) {
                    logoBottom = mBottomConfirmCard.getConfirmCardHeight()
                    setPadding(logoBottom - DisplayUtils.dpToPx(mBottomConfirmCard.context, 6f), DisplayUtils.dpToPx(mBottomConfirmCard.context, 8f))
                }
            }
        }, 100L)
    }

    /**
     * Returns -1 for an empty list, a result without rpcPoi or base_info, or no poi_id match.
     * Otherwise it returns the index of the first poi with the same poi_id. The index is sent to
     * tracking as the click type.
     */
    fun findPoiIndex(commonAddressResult: CommonAddressResult): Int {
        if (CollectionUtils.isEmpty(commonAddressResult.poiList)) {
            return -1
        }
        if (commonAddressResult.rpcPoi == null || commonAddressResult.rpcPoi.base_info == null) {
            return -1
        }
        for (poi in commonAddressResult.poiList) {
            // Entries without base_info are skipped instead of being compared.
            if (poi.base_info != null && poi.base_info.poi_id == commonAddressResult.rpcPoi.base_info.poi_id) {
                return commonAddressResult.poiList.indexOf(poi)
            }
        }
        return -1
    }

    /**
     * Prefers searchTargetAddress, wrapped in a new RpcPoi. If that is absent it falls back to the
     * end poi when one exists, and otherwise returns null.
     */
    private fun getSearchTargetPoi(): RpcPoi? {
        return if (mPoiSelectParam.searchTargetAddress != null) {
            RpcPoi(mPoiSelectParam.searchTargetAddress)
        } else if (mPoiSelectParam.hasEndPoi()) {
            mPoiSelectParam.endPoiAddressPair.rpcPoi
        } else null
    }

    /**
     * Recomputed on every read, so it follows the guide card's current height. Left and right are
     * 20, top is 64dp + 20, and bottom is the guide card height + 95dp. At density 2 with a 500px
     * card, that gives top 148 and bottom 690.
     */
    private val paddingByCardHeight: MapPadding
        get() = MapPadding(DEFAULT_BEST_VIEW_PADDING, AddressUtil.dpToPx(mContext, 64f) + DEFAULT_BEST_VIEW_PADDING, DEFAULT_BEST_VIEW_PADDING, mBottomConfirmCard!!.getGuideBestViewCardHeight() + AddressUtil.dpToPx(mContext, 95f))

    override fun getPageId(): String {
        return "SEARCH_POI_PAGE_ID"
    }


    override fun getPageMode(): Int {
        // Mode 3 while the pin is being dragged and 2 otherwise. The same value goes to click
        // tracking.
        return if (mSearchPin != null && mSearchPin!!.isDrag) 3 else 2
    }

    private fun onCommonAddressChanged(commonAddressResult: CommonAddressResult?, source: String) {
        // The log reads mSearchPin!! before the null check on the result.
        TraceLogger.d(TAG, "$source:onCommonAddressChanged--isDrag =${mSearchPin!!.isDrag}--result=$commonAddressResult")

        if (commonAddressResult == null) {
            return
        }
        // Expects rpcPoi and its base_info to be non-null. findPoiIndex gives −1 when the poi is
        // not in the list.
        DropoffTracking.trackPoiClick(mPoiSelectParam, getPageMode(), findPoiIndex(commonAddressResult), commonAddressResult.rpcPoi.base_info.poi_id, commonAddressResult.rpcPoi.base_info.displayname, mPoiSelectParam.query, commonAddressResult.rpcPoi.searchId)
        postLayoutPadding()
        this.curCommonAddressResult = commonAddressResult
        // The card is told whether the result came from a drag, and the result is stored first so
        // a later best view can read it.
        mBottomConfirmCard?.showConfirmCard(mSearchPin!!.isDrag, commonAddressResult)
        showDropOffBubble(commonAddressResult)
        if (!mSearchPin!!.isDrag) {
        }
        // Best view runs only for results whose source is "backend" or "none", ignoring case.
        // Other sources leave the camera where it is.
        if ("backend".equals(commonAddressResult.source, ignoreCase = true) || "none".equals(commonAddressResult.source, ignoreCase = true)) {
            postDoBestView("handleAddressResult")
        }
    }

    private fun showDropOffBubble(result: CommonAddressResult?) {
        val poi = result?.rpcPoi
        // Dragging is cleared on the pin even when no bubble is shown.
        mSearchPin?.setDragging(false)
        // A bubble needs all of these: a drop-off poi, a pin, extend_info with dropOffBubbleInfo,
        // and a CommonPoiSelectBubble view from the pin. If any one is missing, nothing is shown.
        if (poi != null && mSearchPin != null && poi.isDropOff) {
            if (null != poi.extend_info) {
                val info = poi.extend_info.dropOffBubbleInfo
                if (null != info) {
                    val bubbleTop = info.bubbleTop
                    val bubbleBottom = info.bubbleBottom

                    val dropOffBubble = mSearchPin?.getView(CommonPoiSelectBubble::class.java)
                    if (dropOffBubble != null) {
                        /** omega拓展参数 */
                        val extParam = BubbleOmegaHelper.BubbleExtParam()
                        extParam.source = "dropoff_confirm"
                        dropOffBubble.setExtOmegaParam(extParam)

                        if (bubbleTop != null) {
                            dropOffBubble.setText(bubbleTop.content).setTextColor(bubbleTop.contentColor)
                        }

                        if (bubbleBottom != null) {
                            dropOffBubble.setTipsText(bubbleBottom.content)
                        }

                        // The bottom tip color comes from contentColor when that is non-empty.
                        // Otherwise it comes from the first contentattribute's color when present.
                        // If neither is set, the bubble keeps its current color.
                        if (bubbleBottom != null) {
                            if (!TextUtils.isEmpty(bubbleBottom.contentColor)) {
                                dropOffBubble.setTipsTextColor(bubbleBottom.contentColor)

                            } else if (!CollectionUtils.isEmpty(bubbleBottom.contentattribute)) {
                                val alphaAndRecAttribute = bubbleBottom.contentattribute[0]

                                if (!TextUtils.isEmpty(alphaAndRecAttribute.color)) {
                                    dropOffBubble.setTipsTextColor(alphaAndRecAttribute.color)
                                }
                            }
                        }

                        // The bubble is anchored at the poi's own coordinates.
                        val adsorbLatLng = LatLng(poi.base_info.lat, poi.base_info.lng)
                        // Clicks from the poi list or the card list wait 400 ms before the bubble
                        // appears. All other operations show it at once.
                        val delay = (
                            if (("click_poi" == result?.operation ||
                                    "click_card_list_poi" == result?.operation))
                                    400
                                else
                                    0).toLong()
                        dropOffBubble.setShowRightArrow(false)
                        ThreadUtils.runOnUiThread({ this.showBubble(dropOffBubble, this, adsorbLatLng) }, delay)
                    }
                }
            }
        }
    }

    /**
     * Slides the card down by its own height over 360 ms. At the end it resets translationY to 0,
     * hides the card and sets it to GONE, so the next slide-in starts from a known state.
     */
    private fun slideOutBottomLayout() {
        val translateAnimator = ObjectAnimator.ofFloat(mBottomConfirmCard, "translationY", 0f, mBottomConfirmCard!!.getConfirmCardHeight().toFloat())
        translateAnimator.duration = 360
        translateAnimator.interpolator = InterpolatorProvider.getInstance().getDefaultInterpolator()
        translateAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                mBottomConfirmCard!!.translationY = 0f
                mBottomConfirmCard!!.hideConfirmCard()
                mBottomConfirmCard!!.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animator, isReverse: Boolean) {}
        })
        translateAnimator.start()
    }

    /**
     * The entrance type chooses both the starting point and the source tag. "sug_map_choose_t"
     * gives "sug_poi" and "rec_map_choose_t" gives "rec_poi", both from the end poi. The top tab
     * uses the end poi with "default", or falls back to the start poi with "rec_tab_head". Any
     * other type leaves initLatLng null, so the pin does not move.
     */
    fun setInitialPosition(param: PoiSelectParam<*, *>?, entranceType: String) {
        var type = "default"
        var initLatLng: LatLng? = null
        when (entranceType) {
            "rec_map_choose_t", "sug_map_choose_t" -> {
                type = if ("sug_map_choose_t".equals(entranceType, ignoreCase = true)) "sug_poi" else "rec_poi"
                val rpcPoi = param?.endPoiAddressPair?.rpcPoi
                if (rpcPoi != null) {
                    sugRecPoi = rpcPoi
                    // Also marks the poi on the map through the element control as a
                    // "second_page_poi_type" search poi.
                    searchMapElementControl.setSearchPoi(true, SearchPoiDataPair.createSearchPoiDataPair(rpcPoi, "second_page_poi_type"))
                    initLatLng = LatLng(rpcPoi.base_info!!.lat, rpcPoi.base_info!!.lng)
                }
            }
            "top_tab_map_choose_t" -> {
                if (param?.endPoiAddressPair != null && param.endPoiAddressPair.hasValue()) {
                    initLatLng = LatLng(param.endPoiAddressPair.rpcPoi.base_info.lat, param.endPoiAddressPair.rpcPoi.base_info.lng)

                } else if (param?.startPoiAddressPair != null && param.startPoiAddressPair.hasValue()) {
                    initLatLng = LatLng(param.startPoiAddressPair.rpcPoi.base_info.lat, param.startPoiAddressPair.rpcPoi.base_info.lng)
                    type = "rec_tab_head"
                }
            }
        }
        TraceLogger.d(TAG, "entranceType =$entranceType--initLatLng =$initLatLng")
        if (initLatLng != null) {
            // sugRecPoi may be null here for the top-tab case, or may still hold a poi from an
            // earlier call.
            mSearchPin?.setSearchPoi(sugRecPoi)
            mSearchPin?.setSource(type)
            // Moves with the "normal_maplevel" zoom and gcj02 coordinates, the same call that
            // selectPoi makes.
            mSearchPin?.moveTo(initLatLng, true, MapLevelConfig.getBestViewLevel("normal_maplevel"), true, "gcj02")
        }
    }

    private fun initSearchPin() {
        mSearchPin = SearchPin(mContext, mMap)
        AddressUtil.logDebug("MapSearchPoiPage", "initSearchPin()--(mSearchPin != null)" + (mSearchPin != null).toString())
        mSearchPin?.setPoiSelectParam(mPoiSelectParam)
        // The pin receives this page as its search view and mPoiSelectParam itself, not a clone.
        mSearchPin?.setSearchView(this)
    }

    /**
     * Remembers the poi so a later failed fetch can fall back to it, then tags the pin with the
     * caller's operation before moving it.
     */
    fun selectPoi(rpcPoi: RpcPoi, operation: String?) {
        sugRecPoi = rpcPoi
        mSearchPin?.setSource(operation)
        mSearchPin?.setSearchPoi(rpcPoi)
        mSearchPin?.moveTo(LatLng(rpcPoi.base_info.lat, rpcPoi.base_info.lng), true, MapLevelConfig.getBestViewLevel("normal_maplevel"), true, "gcj02")
    }

    /**
     * 地址请求失败
     *
     */
    override fun onFetchAddressFailed(latLng: LatLng, op: String) {
        // Builds a fallback result from the drag state, the point, the operation, the last chosen
        // poi and the city. It then takes the same path as a successful fetch.
        curCommonAddressResult = AddressResultHelper.fetchAddress(mContext, mSearchPin!!.isDrag, latLng, op, sugRecPoi, mPoiSelectParam.city_id)
        onCommonAddressChanged(curCommonAddressResult, "onFetchAddressFailed")
    }

    /**
     * 地址请求成功
     */
    override fun onAddressFetched(commonAddressResult: CommonAddressResult) {
        onCommonAddressChanged(commonAddressResult, "success")
    }

    override fun onAddressUpdate(address: CommonAddressResult) {
    }

    /**
     * Gestures and rotation are turned off before the base class runs. The padding is then reset
     * and the card is made visible before it slides in.
     */
    override fun onPageEnter(isAnimDelay: Boolean) {
        mMap?.setMapGesturesEnabled(false)
        mMap?.setMapRotateEnabled(false)
        super.onPageEnter(isAnimDelay)
        setPadding(basePadding, 0)
        mBottomConfirmCard?.setVisibility(View.VISIBLE)
        slideInBottomLayout()
    }

    private fun slideInBottomLayout() {
        if (null != mBottomConfirmCard) {
            // Placed off-screen before the animation so the card does not show in its final place
            // during the start delay.
            mBottomConfirmCard.setTranslationY(cardDefaultHeight.toFloat())
        }
        val translateAnimator = ObjectAnimator.ofFloat(mBottomConfirmCard, "translationY", cardDefaultHeight.toFloat(), 0f)
        translateAnimator.setDuration(360)
        // Starts after a 360 ms delay and lasts 360 ms, moving from cardDefaultHeight to 0.
        translateAnimator.setStartDelay(360)
        translateAnimator.setInterpolator(InterpolatorProvider.getInstance().getDefaultInterpolator())
        translateAnimator.start()
    }

    /**
     * Dragging stays set until showDropOffBubble clears it when the next result arrives.
     */
    override fun onMapDragStart() {
        disableConfirmButton()
        mSearchPin?.setDragging(true)
    }

    /**
     * Idle only disables the button. The next address result re-shows the card through
     * onCommonAddressChanged.
     */
    override fun onMapIdle(pinLocation: LatLng, coType: String) {
        disableConfirmButton()
    }

    override fun onPageDismiss() {
        super.onPageDismiss()
    }

    override fun onPageShow() {
        super.onPageShow()
    }

    override fun onPageResume() {
        super.onPageResume()
        // The pin is resumed after the base class.
        mSearchPin?.onResume()
    }

    /**
     * Animates the map padding from its current value to [paddingByCardHeight] when the bottom differs.
     */
    fun postBestViewAnimation() {
        ThreadUtils.runOnMainThread {
            val targetPadding: MapPadding = paddingByCardHeight

            // Runs only when the map and both of its padding values exist and the bottom edge
            // differs. A top-only change does not animate.
            if (mMap != null
                    && mMap.mapPadding != null
                    && mMap.padding != null && mMap.padding.bottom != targetPadding.bottom) {
                val fromPadding = mMap.padding
                // Runs from 0 to 100 as a percentage over 200 ms. Left and right jump straight to
                // the target on the first frame.
                val animator = ValueAnimator.ofInt(0, 100)
                animator.duration = 200
                animator.addUpdateListener { animation ->
                    val currentInt = animation.animatedValue as Int
                    val topOfTargetAndFrom: Int = fromPadding.top + (targetPadding.top - fromPadding.top) * currentInt / 100
                    // Integer interpolation. For example, from 300 to 700 at step 50 gives 300 +
                    // 400 × 50 / 100 = 500.
                    val bottomOfTargetAndFrom: Int = fromPadding.bottom + (targetPadding.bottom - fromPadding.bottom) * currentInt / 100
                    mMap.setPadding(targetPadding.left, topOfTargetAndFrom
                            , targetPadding.right, bottomOfTargetAndFrom)
                }
                animator.start()
            }
        }
    }

    /**
     * Posted to the main thread, where doBestView reads the result stored just before.
     */
    private fun postDoBestView(source: String) {
        ThreadUtils.runOnMainThread { doBestView(source) }
    }

    override fun onPageDestroy() {
        super.onPageDestroy()
        mSearchPin?.onDestroy()
        // The pin is destroyed before the card slides out, and the card is set to GONE once the
        // animation ends.
        slideOutBottomLayout()
    }



}
