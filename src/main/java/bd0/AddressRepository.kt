package bd0

import app.map.HttpCallback
import com.sdk.poibase.AddressParam
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.HttpResultBase
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.common.RpcCommon
import com.sdk.poibase.model.common.RpcCommonPoi

/**
 * The user's common addresses (home type 3, company type 4): asked of the POI server, and the
 * latest answer kept per user.
 */
interface AddressRepository {
    fun getCommonAddress(param: AddressParam<*, *>, callback: HttpCallback<RpcCommon?>)

    /** The latest answer for the user, with no request; null when none came yet. */
    fun findCommonAddress(uid: String?): RpcCommon?

    /** Sets poi as the user's address of param's type. */
    fun setCommonAddress(param: PoiSelectParam<*, *>, poi: RpcPoi, callback: HttpCallback<RpcCommon?>)

    fun syncCommonAddress(param: PoiSelectParam<*, *>, switchOn: Boolean, callback: HttpCallback<HttpResultBase>)

    /** Deletes the user's address of param's type. */
    fun deleteCommonAddress(param: AddressParam<*, *>, poi: RpcCommonPoi?, callback: HttpCallback<RpcCommon?>)
}
