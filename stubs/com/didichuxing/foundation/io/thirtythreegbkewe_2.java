// Stand-in for the RPC SDK's plain-text deserializer (com.didichuxing.foundation.io), named by
// @Deserialization; the stand-in RpcServiceFactory hands a String callback the body text itself.
package com.didichuxing.foundation.io;

public class thirtythreegbkewe_2 {
}
