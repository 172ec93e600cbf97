/*
 * Wraps a draggable bottom guide card that leads the user to confirm a destination and relays its
 * events to one outer listener. The constructor inflates the layout, looks up the card and wires
 * its slide, state-change, confirm-click and list-item callbacks to
 * OnDestinationBottomLayoutListener. Callers register that listener, then drive the card through
 * showConfirmCard and hideConfirmCard. Events fired while no listener is set are dropped.
 */
package com.sdk.address.address.confirm.search.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.map.common.base.model.CommonAddressResult
import com.sdk.address.R
import com.sdk.address.address.confirm.search.card.SearchConfirmBottomGuideLayout
import com.sdk.address.address.confirm.search.card.SearchGuidePoiList
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi

/**
 * 目的地选址 底部引导至确认的卡片
 *
 */
class SearchBottomLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    //listener
    private var mOnDestinationBottomLayoutListener: OnDestinationBottomLayoutListener? = null

    //引导至确认的卡片
    private val mBottomGuideConfirmCard: SearchConfirmBottomGuideLayout

    private var mPoiSelectParam: PoiSelectParam<*, *>? = null

    /**
     * 确认页卡片高度
     */
    fun getConfirmCardHeight(): Int {
        // Measured from the card's last layout pass, so before the card has been laid out this
        // returns 0; for example top 200 and bottom 680 give 480.
        return mBottomGuideConfirmCard.bottom - mBottomGuideConfirmCard.top
    }

    /**
     * 获取引导页最佳高度
     */
    fun getGuideBestViewCardHeight(): Int {
        return mBottomGuideConfirmCard.getGuideBestViewCardHeight()
    }

    /**
     * 设置确认按钮是否可点击
     */
    fun setConfirmButtonClickableAndEnable(clickableAndEnable: Boolean) {
        mBottomGuideConfirmCard.setConfirmButtonClickableAndEnable(clickableAndEnable)
    }

    fun setOnDestinationBottomLayoutListener(listener: OnDestinationBottomLayoutListener?) {
        this.mOnDestinationBottomLayoutListener = listener
    }

    fun setPoiSelectParam(param: PoiSelectParam<*, *>?) {
        this.mPoiSelectParam = param
    }

    init {
        // Attaching the inflated views to this layout must happen before the lookup below, or the
        // card would not be found.
        LayoutInflater.from(context).inflate(R.layout.search_bottom_layout, this, true)
        mBottomGuideConfirmCard = findViewById(R.id.search_guide_confirm_layout)

        //底部卡片滑动回调
        mBottomGuideConfirmCard.setBottomCardStateChangeListener(object : SearchConfirmBottomGuideLayout.OnBottomCardStateChangeListener{
            /**
             * 拖曳的时候回调
             *
             * @param slideOffset 拖动偏移比率
             */
            override fun onSlide(slideOffset : Float) {
                // The listener is read on each event, so a listener set or replaced after
                // construction still receives later slides.
                mOnDestinationBottomLayoutListener?.onSlide(slideOffset)
            }

            /**
             * 状态改变时回调
             * @param oldState 旧状态
             * @param newState 新状态
             * @param height 卡片高度
             */
            override fun onStateChanged(oldState : Int, newState : Int, height : Int) {
                mOnDestinationBottomLayoutListener?.onStateChanged(oldState, newState, height)
            }
        })
        // The card's confirmAddress is read when the button is clicked, not when the handler is
        // set, so the latest address shown is passed on.
        mBottomGuideConfirmCard.findViewById<View>(R.id.confirm_guide_destination).setOnClickListener { mOnDestinationBottomLayoutListener?.onConfirm(mBottomGuideConfirmCard.confirmAddress) }
        mBottomGuideConfirmCard.setItemClickListener(object : SearchGuidePoiList.OnItemClickListener{
            override fun onItemClick(rpcPoi : RpcPoi?){
                mOnDestinationBottomLayoutListener?.onPoiSelected(rpcPoi)
            }
        })
    }

    /**
     * 确认卡片不可见
     */
    fun hideConfirmCard() {
        // Only the inner card is hidden; this layout keeps its own visibility, whereas
        // showConfirmCard sets both.
        mBottomGuideConfirmCard.visibility = GONE
    }

    /**
     * 确认卡片可见
     */
    fun showConfirmCard(isDrag: Boolean, commonAddressResult: CommonAddressResult?) {
        // The outer layout is made visible too, because a visible card inside a hidden parent
        // would still not appear.
        visibility = VISIBLE
        mBottomGuideConfirmCard.visibility = VISIBLE
        // The card content is refreshed before the confirm button is re-enabled, so a click cannot
        // confirm a stale address.
        mBottomGuideConfirmCard.updateConfirmCard(commonAddressResult,isDrag)
        //确认按钮可点击和可用
        setConfirmButtonClickableAndEnable(true)
    }

    /**
     * 目的地底部交互事件
     */
    interface OnDestinationBottomLayoutListener {
        /**
         * 卡片拖动偏移时回调
         * @param offset 拖动的偏移量
         */
        fun onSlide(offset : Float)

        /**
         * 状态变化时回调
         * @param oldState 旧状态
         * @param newState 新状态
         * @param cardHeight 卡片高度
         */
        fun onStateChanged(oldState : Int, newState : Int, cardHeight : Int)

        /**
         * 目的地确认页面点击确认
         * @param poi 确认的地址
         */
        fun onConfirm(poi : RpcPoi?)

        /**
         * 列表中的地点被点击
         */
        fun onPoiSelected(poi: RpcPoi?)

    }
}
