/*
 * Checks that a dynamic proxy built on CallbackInvocationHandler forwards each call, with its
 * argument and in order, to the wrapped object; here the proxy implements Consumer and the target
 * adds each value to a list.
 */
package app.map;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class CallbackInvocationHandlerTest {

    @Test
    @SuppressWarnings("unchecked")
    public void aProxyForwardsEachCallToTheTarget() {
        List<String> got = new ArrayList<>();
        Consumer<String> target = got::add;
        Consumer<String> proxy = (Consumer<String>) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Consumer.class}, new CallbackInvocationHandler(target));
        proxy.accept("a");
        proxy.accept("b");
        assertEquals(List.of("a", "b"), got);
    }
}
