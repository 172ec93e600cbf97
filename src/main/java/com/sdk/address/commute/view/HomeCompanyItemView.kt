package com.sdk.address.commute.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.sdk.address.R
import com.sdk.poibase.model.common.RpcCommonPoi

/**
 * The home or company row: its title and the address set, or a prompt to set one. A tap sets the
 * address when none is set, else opens the row's menu.
 */
class HomeCompanyItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface HomeCompanyItemListener {
        fun onSetAddressClick(itemType: Int)
        fun onItemMenuClick(itemType: Int)
    }

    private val titleView = TextView(context)
    private val addressView = TextView(context)
    private var itemType = 0
    private var listener: HomeCompanyItemListener? = null
    private var poi: RpcCommonPoi? = null

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(addressView)
        setPoi(null)
        setOnClickListener {
            if (poi == null) listener?.onSetAddressClick(itemType) else listener?.onItemMenuClick(itemType)
        }
    }

    /** Type 3 is the home row, any other the company row. */
    fun setItemListener(itemType: Int, listener: HomeCompanyItemListener?) {
        this.itemType = itemType
        this.listener = listener
        titleView.setText(if (itemType == 3) R.string.poi_one_address_home_param else R.string.poi_one_address_company_param)
    }

    fun setPoi(poi: RpcCommonPoi?) {
        this.poi = poi
        if (poi == null) addressView.setText(R.string.home_company_not_set) else addressView.text = poi.displayName
    }
}
