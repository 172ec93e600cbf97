// Stand-in for the Hummer engine's entry (com.didi.hummer, obfuscated name), a script renderer that is not
// here: init for a namespace keeps nothing.
package com.didi.hummer;

import android.content.Context;

public final class thirtythreeoasgb_2 {
    private thirtythreeoasgb_2() {
    }

    /** Init for a namespace. */
    public static void thirtythreeiwwumcca(Context context, thirtythreejclari_2 config) {
    }
}
