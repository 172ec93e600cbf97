// Stand-in for the hybrid web engine's runtime record (com.didi.onehybrid.devmode.FusionRuntimeInfo): the URLs a
// page's resource cache answered (hits) or not (misses); a page found white (nothing loaded) is not kept.
package com.didi.onehybrid.devmode;

import java.util.ArrayList;
import java.util.List;

public class FusionRuntimeInfo {
    private final List<String> hits = new ArrayList<>();
    private final List<String> misses = new ArrayList<>();

    public synchronized void recordHit(String url) {
        hits.add(url);
    }

    public synchronized void recordMiss(String url) {
        misses.add(url);
    }

    public void recordWhitePage(String url) {
    }

    public synchronized List<String> getHits() {
        return new ArrayList<>(hits);
    }

    public synchronized List<String> getMisses() {
        return new ArrayList<>(misses);
    }
}
