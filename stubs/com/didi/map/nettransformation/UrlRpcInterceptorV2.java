// Stand-in for the map SDK's URL-rewriting RPC interceptor (com.didi.map.nettransformation), named by
// @Interception; the stand-in RpcServiceFactory sends to the URL it is given, unchanged.
package com.didi.map.nettransformation;

public class UrlRpcInterceptorV2 {
}
