/*
 * Forwards every method call made on a dynamic proxy to the wrapped target by reflection, and
 * hands null back to the proxy's caller whatever the target returned.
 */
package app.map;

import com.didichuxing.foundation.rpc.RpcService;
import com.google.gson.Gson;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class CallbackInvocationHandler implements InvocationHandler {
    public Object target;

    public CallbackInvocationHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // If the target method throws, reflection wraps the exception in
        // InvocationTargetException, which propagates out of invoke unhandled.
        method.invoke(target,args);

        return null;
    }

    public final void logArguments(Method method, Object[] args){
        if(method != null){
            method.getName();
        }
        int count = (args == null) ? 0 : args.length;
        if(count > 0){
            new Gson();
            for(int i=0;i<count;++i){
                Object arg = args[i];
                if(arg != null){
                    boolean isCallback = arg instanceof RpcService.Callback;
                }
            }
        }

    }
}
