package ce0

import com.sdk.poibase.model.RpcPoi

/**
 * Told when the user's home or company address is set or cleared.
 */
interface HomeCompanyListener {
    fun onHomeChanged(homePoi: RpcPoi?)
    fun onCompanyChanged(companyPoi: RpcPoi?)
    fun onHomeAndCompanyChanged(homePoi: RpcPoi?, companyPoi: RpcPoi?)
    fun onHomeCleared()
    fun onCompanyCleared()
    fun onAllCleared()
}
