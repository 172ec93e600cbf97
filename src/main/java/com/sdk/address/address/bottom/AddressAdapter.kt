/*
 * Shows a list of RpcPoi addresses in a RecyclerView, one AddressViewHolder per entry. setData
 * replaces the whole list along with display flags and a listener that all rows share, and
 * onBindViewHolder pushes them into each holder. A holder's remove callback routes back into
 * removeAddress, which drops a single row.
 */
package com.sdk.address.address.bottom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sdk.address.R
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

class AddressAdapter : RecyclerView.Adapter<AddressViewHolder>() {
    private var isRec = true
    private var addresses: ArrayList<RpcPoi> = arrayListOf()
    private var track: RpcRecSug.TrackParameterForChild? = null
    private var param: PoiSelectParam<*, *>? = null
    private var isHidePoiTag = false
    private var deleteEnable = true
    private var reportWrongEnable = false
    private var onItemActionListener: OnItemActionListener? = null

    override fun getItemCount(): Int = addresses.size

    fun setData(
        isRec: Boolean,
        addresses: ArrayList<RpcPoi>,
        track: RpcRecSug.TrackParameterForChild?,
        param: PoiSelectParam<*, *>?,
        isHidePoiTag: Boolean,
        deleteEnable: Boolean,
        reportWrongEnable: Boolean,
        onItemActionListener: OnItemActionListener?
    ) {
        this.isRec = isRec
        // Stores the caller's list itself, so later removals also change that list.
        this.addresses = addresses
        this.track = track
        this.param = param
        this.isHidePoiTag = isHidePoiTag
        this.deleteEnable = deleteEnable
        this.reportWrongEnable = reportWrongEnable
        this.onItemActionListener = onItemActionListener
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        // Flags and callbacks are set again on every bind because a recycled holder would
        // otherwise keep the values from its previous row.
        holder.setReportWrongEnable(reportWrongEnable)
        holder.setDeleteEnable(deleteEnable)
        val address = addresses[position]
        holder.bind(address, param, isRec, track, position)
        holder.setOnItemActionListener(onItemActionListener)
        holder.setHidePoiTag(isHidePoiTag)
        // Drop the item from the list once the holder reports it as removed
        holder.setAddressCallback(object : AddressCallback {
            override fun onRemove(address: RpcPoi?) {
                removeAddress(address)
            }

        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.poi_one_address_poi_select_address_item, parent, false)
        )
    }

    fun removeAddress(address: RpcPoi?) {
        if (address == null) {
            return
        }
        // The index is taken before removal so notifyItemRemoved gets the old position. For
        // example, removing the entry at index 2 of five reports position 2 and leaves four.
        // indexOf and remove both match by equals, so with duplicates only the first equal entry
        // goes.
        val index = addresses.indexOf(address)
        if (index != -1) {
            addresses.remove(address)
            notifyItemRemoved(index)
        }
    }
}
