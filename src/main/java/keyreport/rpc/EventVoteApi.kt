/*
 * RPC contract that fetches event vote detail from a parameter map into an RpcService callback.
 */
package keyreport.rpc

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService

public interface EventVoteApi {
    fun fetchVoteDetail(params: HashMap<String, Any>, callBack: RpcService.Callback<EventVoteDetail>)
}
