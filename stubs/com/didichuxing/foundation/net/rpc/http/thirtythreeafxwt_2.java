// Stand-in for the RPC SDK's form serializer (com.didichuxing.foundation.net.rpc.http), named by
// @Serialization; the stand-in RpcServiceFactory sends body parameters as a form itself.
package com.didichuxing.foundation.net.rpc.http;

public class thirtythreeafxwt_2 {
}
