package com.sdk.address.address.bottom

import com.sdk.poibase.model.RpcPoi

/**
 * Told when an address row is removed.
 */
interface AddressCallback {
    fun onRemove(address: RpcPoi?)
}
