/*
 * Contract the address list uses to report a row click with its rec flag and positions, attach an
 * AddressCallback, and request deletion.
 */
package com.sdk.address.address.bottom

import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

interface OnItemActionListener {
    fun onItemClick(
        isRec: Boolean,
        address: RpcPoi,
        track: RpcRecSug.TrackParameterForChild?,
        position: Int,
        subIndex: Int
    )

    fun setCallback(address: RpcPoi, callback: AddressCallback?)
    fun onDelete(address: RpcPoi)
}
