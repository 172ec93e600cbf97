// Stand-in for the RPC SDK's @Serialization (com.didichuxing.foundation.rpc.annotation): names a plug-in class;
// the stand-in RpcServiceFactory sends forms and reads JSON itself, so it is not read.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Serialization {
    Class<?> value();
}
