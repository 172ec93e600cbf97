package com.sdk.address.address.bottom

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sdk.address.R
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

/**
 * One address row: the place's name, address and source tag, and a delete button. A tap on the row
 * goes to the item listener; delete tells the listener and then the row's callback, which removes
 * the row.
 */
class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val nameView: TextView = itemView.findViewById(R.id.poi_name)
    private val addressView: TextView = itemView.findViewById(R.id.poi_address)
    private val tagView: TextView = itemView.findViewById(R.id.poi_tag)
    private val deleteView: View = itemView.findViewById(R.id.poi_delete)
    private var address: RpcPoi? = null
    private var onItemActionListener: OnItemActionListener? = null
    private var addressCallback: AddressCallback? = null
    private var reportWrongEnable = false

    init {
        itemView.setOnClickListener { onClick() }
        deleteView.setOnClickListener { onDelete() }
    }

    private var isRec = true
    private var track: RpcRecSug.TrackParameterForChild? = null

    fun bind(address: RpcPoi, param: PoiSelectParam<*, *>?, isRec: Boolean, track: RpcRecSug.TrackParameterForChild?, position: Int) {
        this.address = address
        this.isRec = isRec
        this.track = track
        nameView.text = address.base_info?.displayname
        addressView.text = address.base_info?.address
        tagView.text = address.base_info?.srctag
    }

    fun setOnItemActionListener(listener: OnItemActionListener?) {
        onItemActionListener = listener
    }

    /** Also hands the callback to the item listener, so that it can remove the row itself. */
    fun setAddressCallback(callback: AddressCallback?) {
        addressCallback = callback
        address?.let { onItemActionListener?.setCallback(it, callback) }
    }

    fun setDeleteEnable(enable: Boolean) {
        deleteView.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun setReportWrongEnable(enable: Boolean) {
        reportWrongEnable = enable
    }

    fun setHidePoiTag(hide: Boolean) {
        tagView.visibility = if (hide || tagView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun onClick() {
        val address = address ?: return
        onItemActionListener?.onItemClick(isRec, address, track, bindingAdapterPosition, 0)
    }

    private fun onDelete() {
        val address = address ?: return
        onItemActionListener?.onDelete(address)
        addressCallback?.onRemove(address)
    }
}
