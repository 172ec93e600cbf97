// Stand-in for the Hummer engine's config (com.didi.hummer, obfuscated name): tracker and namespace, made
// with the nested builder.
package com.didi.hummer;

public class thirtythreejclari_2 {
    public final com.didi.hummer.adapter.tracker.thirtythreeiwwumcca_2 tracker;
    public final String namespace;

    thirtythreejclari_2(com.didi.hummer.adapter.tracker.thirtythreeiwwumcca_2 tracker, String namespace) {
        this.tracker = tracker;
        this.namespace = namespace;
    }

    /** The builder. */
    public static class thirtythreeiwwumcca_2 {
        private com.didi.hummer.adapter.tracker.thirtythreeiwwumcca_2 tracker;
        private String namespace;

        public thirtythreeiwwumcca_2 thirtythreeiwwumcca(com.didi.hummer.adapter.tracker.thirtythreeiwwumcca_2 tracker) {
            this.tracker = tracker;
            return this;
        }

        public thirtythreeiwwumcca_2 thirtythreeiwwumcca(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public thirtythreejclari_2 thirtythreeiwwumcca() {
            return new thirtythreejclari_2(tracker, namespace);
        }
    }
}
