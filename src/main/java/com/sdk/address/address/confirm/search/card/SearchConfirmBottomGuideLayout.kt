/*
 * Shows the confirm card for the place at the pin. init inflates the layout into this vertical
 * LinearLayout and finds its name, address, place list and confirm button. updateConfirmCard fills
 * the views from a CommonAddressResult, keeps its place as confirmAddress, passes the nearby
 * places to the list and reports a state change with the card's current height. Item taps are
 * forwarded to the list's listener, and the confirm button's enabled state is set from outside.
 */
package com.sdk.address.address.confirm.search.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.map.common.base.model.CommonAddressResult
import com.sdk.address.R
import com.sdk.poibase.model.RpcPoi

/**
 * The confirm card: the place at the pin with its address, the places around it, and the confirm
 * button. Each new place expands the card and tells the state listener its height.
 */
class SearchConfirmBottomGuideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Only onStateChanged is called from this class.
     */
    interface OnBottomCardStateChangeListener {
        fun onSlide(slideOffset: Float)
        fun onStateChanged(oldState: Int, newState: Int, height: Int)
    }

    var confirmAddress: RpcPoi? = null
        private set
    /**
     * Starts hidden, and nothing in this class sets it back to STATE_HIDDEN. After the first
     * update, each report therefore goes from EXPANDED to EXPANDED.
     */
    private var state = STATE_HIDDEN
    private var stateListener: OnBottomCardStateChangeListener? = null
    private val nameView: TextView
    private val addressView: TextView
    private val poiList: SearchGuidePoiList
    private val confirmButton: TextView

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.search_confirm_bottom_guide_layout, this, true)
        nameView = findViewById(R.id.search_confirm_name)
        addressView = findViewById(R.id.search_confirm_address)
        poiList = findViewById(R.id.search_guide_poi_list)
        confirmButton = findViewById(R.id.confirm_guide_destination)
    }

    fun setBottomCardStateChangeListener(listener: OnBottomCardStateChangeListener?) {
        stateListener = listener
    }

    fun setItemClickListener(listener: SearchGuidePoiList.OnItemClickListener?) {
        poiList.itemClickListener = listener
    }

    /**
     * The view's current laid-out height, which is 0 before the first layout.
     */
    fun getGuideBestViewCardHeight(): Int = height

    fun setConfirmButtonClickableAndEnable(clickableAndEnable: Boolean) {
        confirmButton.isClickable = clickableAndEnable
        confirmButton.isEnabled = clickableAndEnable
    }

    /**
     * A null result clears the name and address and empties the list, yet still marks the card
     * expanded and notifies the listener.
     */
    fun updateConfirmCard(result: CommonAddressResult?, isDrag: Boolean) {
        confirmAddress = result?.rpcPoi
        nameView.text = confirmAddress?.base_info?.displayname
        addressView.text = confirmAddress?.base_info?.address
        // A fresh empty list stands in when there is no result, so setPoiList always gets a
        // non-null list.
        poiList.setPoiList(result?.poiList ?: ArrayList(), null)
        val oldState = state
        state = STATE_EXPANDED
        // height is read before any relayout caused by the new text, so it can still be the
        // previous layout's height.
        stateListener?.onStateChanged(oldState, state, height)
    }

    companion object {
        const val STATE_HIDDEN = 0
        const val STATE_EXPANDED = 1
    }
}
