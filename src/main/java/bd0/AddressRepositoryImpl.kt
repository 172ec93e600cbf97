/*
 * Every request goes to CommonAddressService. Each address answer passes through the private
 * Answer callback, which stores it in the companion map under the requesting uid, runs a step
 * given for that call, and then calls the caller's callback. Set and delete use that step to tell
 * the shared HomeCompanyManager. Get uses an empty step, and sync bypasses both Answer and the
 * map.
 */
package bd0

import android.content.Context
import app.map.HttpCallback
import ce0.HomeCompanyManagerHolder
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.sdk.poibase.AddressParam
import com.sdk.poibase.CommonAddressService
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.HttpResultBase
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.common.RpcCommon
import com.sdk.poibase.model.common.RpcCommonPoi
import java.io.IOException

/**
 * Asks the POI server through the POI SDK's CommonAddressService. Each answer of addresses is kept
 * for its user; a set or deleted address is also told to the HomeCompanyManager. A server error
 * fails with an IOException of the server's message.
 */
class AddressRepositoryImpl(context: Context, isGlobalRequest: Boolean) : AddressRepository {
    /**
     * The application context is kept so that an Activity passed in is not held beyond its life.
     */
    private val appContext: Context = context.applicationContext

    override fun getCommonAddress(param: AddressParam<*, *>, callback: HttpCallback<RpcCommon?>) {
        CommonAddressService.getCommonAddress(param, Answer(param.getUserInfoCallback?.uid, callback) {})
    }

    /**
     * This only reads the shared map. It gives null until a get, set or delete for that uid has
     * succeeded, and a request with no user info is stored under the null key.
     */
    override fun findCommonAddress(uid: String?): RpcCommon? = answers[uid]

    override fun setCommonAddress(param: PoiSelectParam<*, *>, poi: RpcPoi, callback: HttpCallback<RpcCommon?>) {
        CommonAddressService.updateCommonAddress(param, poi, Answer(param.getUserInfoCallback?.uid, callback) {
            // Type 3 reaches onHomeChanged and type 4 reaches onCompanyChanged; any other type
            // notifies no listener.
            HomeCompanyManagerHolder.getInstance(appContext).manager.onAddressChanged(param.addressType, poi)
        })
    }

    override fun syncCommonAddress(param: PoiSelectParam<*, *>, switchOn: Boolean, callback: HttpCallback<HttpResultBase>) {
        CommonAddressService.syncCommonAddress(param, switchOn, object : NetRequestCallback<HttpResultBase> {
            override fun onReceiveResponse(id: String?, response: HttpResultBase?) {
                callback.onSuccess(response)
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                // A null error response gives an IOException with a null message.
                callback.onFailure(IOException(response?.errmsg))
            }
        })
    }

    override fun deleteCommonAddress(param: AddressParam<*, *>, poi: RpcCommonPoi?, callback: HttpCallback<RpcCommon?>) {
        CommonAddressService.deleteCommonAddress(param, poi, Answer(param.getUserInfoCallback?.uid, callback) {
            // A null place makes the manager call onHomeCleared or onCompanyCleared, depending on
            // the type.
            HomeCompanyManagerHolder.getInstance(appContext).manager.onAddressChanged(param.addressType, null)
        })
    }

    /** Keeps the user's answer, runs then, and hands the answer on. */
    private class Answer(
        private val uid: String?,
        private val callback: HttpCallback<RpcCommon?>,
        private val then: () -> Unit
    ) : NetRequestCallback<RpcCommon> {
        override fun onReceiveResponse(id: String?, response: RpcCommon?) {
            // A null response also replaces the stored answer, so findCommonAddress then returns
            // null for that uid.
            answers[uid] = response
            // Storing and notifying come before onSuccess, so the callback already sees the new
            // answer through findCommonAddress.
            then()
            callback.onSuccess(response)
        }

        /**
         * On error, the stored answer is kept and then does not run.
         */
        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
            callback.onFailure(IOException(response?.errmsg))
        }
    }

    companion object {
        /** The latest answer of addresses per user. */
        internal val answers = HashMap<String?, RpcCommon?>()
    }
}
