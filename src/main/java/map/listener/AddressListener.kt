/*
 * Callback interface reporting either a reset or a selected RpcPoi address.
 */
package map.listener

import com.sdk.poibase.model.RpcPoi

interface AddressListener {
    fun onReset()
    fun onAddressSelected(address: RpcPoi)
}
