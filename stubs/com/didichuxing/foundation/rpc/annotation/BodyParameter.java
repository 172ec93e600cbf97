// Stand-in for the RPC SDK's @BodyParameter (com.didichuxing.foundation.rpc.annotation), read by RpcServiceFactory.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BodyParameter {
    String value();
}
