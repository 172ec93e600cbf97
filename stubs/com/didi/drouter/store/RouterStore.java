// Stand-in for the router SDK's store (com.didi.drouter.store.RouterStore, obfuscated members): loading a host's
// routes and registering values and instances by key keep nothing; each registration gives a handle.
package com.didi.drouter.store;

import com.didi.drouter.router.thirtythreeoasgb_2;

public final class RouterStore {
    private RouterStore() {
    }

    /** Loads the routes of a host. */
    public static void thirtythreeafxwt(String host, boolean async) {
    }

    /** Registers a value under a key. */
    public static <T> thirtythreeiwwumcca_2 thirtythreequgmkbr(thirtythreervggzgd_2<T> key, T value) {
        return new thirtythreeiwwumcca_2();
    }

    /** Registers an instance with its config. */
    public static thirtythreeiwwumcca_2 thirtythreecnbea(thirtythreeafxwt_2 instance, thirtythreeoasgb_2 config) {
        return new thirtythreeiwwumcca_2();
    }
}
