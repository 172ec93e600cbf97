// Stand-in for the Hummer engine's tracker of a named SDK and version (com.didi.hummer.trace, obfuscated name).
package com.didi.hummer.trace;

public class thirtythreeoasgb_2 implements com.didi.hummer.adapter.tracker.thirtythreeiwwumcca_2 {
    public thirtythreeoasgb_2(String sdkName, String sdkVersion) {
    }
}
