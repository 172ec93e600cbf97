/*
 * Caches one KvStore per name in a map, creating it on the first request for that name.
 */
package com.didi.sdk.business.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Named key-value stores, one per name.
 */
public final class KvStorage {

    private static final KvStorage INSTANCE = new KvStorage();

    private final Map<String, KvStore> items = new HashMap<>();

    public static KvStorage getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized because the HashMap itself is not safe for concurrent callers.
     */
    public synchronized KvStore getItem(String name) {
        return items.computeIfAbsent(name, KvStore::new);
    }
}
