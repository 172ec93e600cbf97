// Stand-in for the hybrid web engine's runtime record (com.didi.onehybrid.devmode.FusionRuntimeInfo): the URLs a
// page's resource cache answered (hits) or not (misses), and the pages found white (nothing loaded).
package com.didi.onehybrid.devmode;

import java.util.ArrayList;
import java.util.List;

public class FusionRuntimeInfo {
    private final List<String> hits = new ArrayList<>();
    private final List<String> misses = new ArrayList<>();
    private final List<String> whitePages = new ArrayList<>();

    public synchronized void recordHit(String url) {
        hits.add(url);
    }

    public synchronized void recordMiss(String url) {
        misses.add(url);
    }

    public synchronized void recordWhitePage(String url) {
        whitePages.add(url);
    }

    public synchronized List<String> getHits() {
        return new ArrayList<>(hits);
    }

    public synchronized List<String> getMisses() {
        return new ArrayList<>(misses);
    }

    public synchronized List<String> getWhitePages() {
        return new ArrayList<>(whitePages);
    }
}
