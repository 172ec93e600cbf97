// Stand-in for the Hummer engine's entry (com.didi.hummer, obfuscated name), a script renderer that is not
// here: init keeps the configs by namespace.
package com.didi.hummer;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class thirtythreeoasgb_2 {
    public static final Map<String, thirtythreejclari_2> configs = new ConcurrentHashMap<>();

    private thirtythreeoasgb_2() {
    }

    /** Init for a namespace. */
    public static void thirtythreeiwwumcca(Context context, thirtythreejclari_2 config) {
        configs.put(config.namespace, config);
    }
}
