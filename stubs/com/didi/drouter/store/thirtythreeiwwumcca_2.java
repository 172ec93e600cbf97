// Stand-in for the router SDK's registration handle (com.didi.drouter.store, obfuscated): what was stored under
// which key.
package com.didi.drouter.store;

public class thirtythreeiwwumcca_2 {
    private final Object key;

    thirtythreeiwwumcca_2(Object key) {
        this.key = key;
    }

    public Object getKey() {
        return key;
    }
}
