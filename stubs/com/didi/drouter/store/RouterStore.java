// Stand-in for the router SDK's store (com.didi.drouter.store.RouterStore, obfuscated members): the hosts loaded
// and the values and instances registered, by key.
package com.didi.drouter.store;

import com.didi.drouter.router.thirtythreeoasgb_2;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class RouterStore {
    private static final Set<String> hosts = ConcurrentHashMap.newKeySet();
    private static final Map<Object, Object> registered = new ConcurrentHashMap<>();

    private RouterStore() {
    }

    /** Loads the routes of a host. */
    public static void thirtythreeafxwt(String host, boolean async) {
        hosts.add(host);
    }

    /** Registers a value under a key. */
    public static <T> thirtythreeiwwumcca_2 thirtythreequgmkbr(thirtythreervggzgd_2<T> key, T value) {
        registered.put(key, value);
        return new thirtythreeiwwumcca_2(key);
    }

    /** Registers an instance with its config. */
    public static thirtythreeiwwumcca_2 thirtythreecnbea(thirtythreeafxwt_2 instance, thirtythreeoasgb_2 config) {
        registered.put(instance, config);
        return new thirtythreeiwwumcca_2(instance);
    }
}
