/*
 * Lists the places around the pin in a vertical RecyclerView backed by an AddressAdapter, and acts
 * as that adapter's own OnItemActionListener. setPoiList hands the adapter the places with this
 * list as listener. A row tap reaches onItemClick, which forwards only the place to
 * itemClickListener, while the callback and delete hooks do nothing.
 */
package com.sdk.address.address.confirm.search.card

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sdk.address.address.bottom.AddressAdapter
import com.sdk.address.address.bottom.AddressCallback
import com.sdk.address.address.bottom.OnItemActionListener
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

/**
 * The places around the pin on the confirm card, one address row each (no delete); a tap on a row
 * goes to the item click listener.
 */
class SearchGuidePoiList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs), OnItemActionListener {

    interface OnItemClickListener {
        fun onItemClick(rpcPoi: RpcPoi?)
    }

    var itemClickListener: OnItemClickListener? = null
    private val addressAdapter = AddressAdapter()

    init {
        // LinearLayoutManager defaults to vertical orientation.
        layoutManager = LinearLayoutManager(context)
        adapter = addressAdapter
    }

    fun setPoiList(pois: ArrayList<RpcPoi>, param: PoiSelectParam<*, *>?) {
        // Passing this as listener makes the adapter's rows report back to the overrides below.
        addressAdapter.setData(false, pois, null, param, false, false, false, this)
    }

    /**
     * isRec, track, position and subIndex are dropped; without a listener, a tap does nothing.
     */
    override fun onItemClick(isRec: Boolean, address: RpcPoi, track: RpcRecSug.TrackParameterForChild?, position: Int, subIndex: Int) {
        itemClickListener?.onItemClick(address)
    }

    /**
     * Ignored: AddressViewHolder.setAddressCallback passes the callback here, and nothing keeps
     * it.
     */
    override fun setCallback(address: RpcPoi, callback: AddressCallback?) {
    }

    /**
     * Deletes are ignored here, and no list change follows.
     */
    override fun onDelete(address: RpcPoi) {
    }
}
