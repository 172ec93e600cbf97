// Stand-in for the Hummer engine's config (com.didi.hummer, obfuscated name), made with the nested builder, which
// takes a tracker and a namespace and keeps neither.
package com.didi.hummer;

public class thirtythreejclari_2 {
    thirtythreejclari_2() {
    }

    /** The builder. */
    public static class thirtythreeiwwumcca_2 {
        public thirtythreeiwwumcca_2 thirtythreeiwwumcca(com.didi.hummer.adapter.tracker.thirtythreeiwwumcca_2 tracker) {
            return this;
        }

        public thirtythreeiwwumcca_2 thirtythreeiwwumcca(String namespace) {
            return this;
        }

        public thirtythreejclari_2 thirtythreeiwwumcca() {
            return new thirtythreejclari_2();
        }
    }
}
