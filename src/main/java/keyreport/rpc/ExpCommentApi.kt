/*
 * RPC contract for experience comments: fetches the comment config or submits a comment, each from
 * a parameter map into an RpcService callback.
 */
package keyreport.rpc

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService

public interface ExpCommentApi {

    fun fetchConfig(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentConfig>)

    fun submitComment(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentResult>)
}
