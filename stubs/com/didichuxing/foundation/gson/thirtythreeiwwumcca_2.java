// Stand-in for the RPC SDK's Gson deserializer (com.didichuxing.foundation.gson), named by
// @Deserialization; the stand-in RpcServiceFactory reads JSON bodies with Gson itself.
package com.didichuxing.foundation.gson;

public class thirtythreeiwwumcca_2 {
}
