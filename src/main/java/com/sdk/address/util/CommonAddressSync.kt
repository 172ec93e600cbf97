package com.sdk.address.util

import bd0.AddressRepositoryImpl
import com.didi.sdk.business.api.UserInfoManager

/**
 * The backup-server switch of the common addresses as the POI server last accepted it: written into
 * the user's kept answer of addresses.
 */
object CommonAddressSync {
    /** The addresses that the switch covers: home and company together. */
    const val TYPE_HOME_COMPANY = 1

    fun currentUid(): String? = UserInfoManager.getInstance().getUid()

    fun currentType(): Int = TYPE_HOME_COMPANY

    fun onSyncSuccess(uid: String?, type: Int, switchState: Int) {
        if (type == TYPE_HOME_COMPANY) {
            AddressRepositoryImpl.answers[uid]?.homeCompanySwitch = switchState
        }
    }
}
