// Stand-in for the RPC SDK's service type (com.didichuxing.foundation.rpc.RpcService): the interface
// that RPC service interfaces extend, and the callback that receives a call's result.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcService {

    interface Callback<T> {
        void onSuccess(T result);

        void onFailure(IOException error);
    }
}
