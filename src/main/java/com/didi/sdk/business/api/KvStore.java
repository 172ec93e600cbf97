package com.didi.sdk.business.api;

/**
 * One named store of KvStorage.
 */
public final class KvStore {

    public final String name;

    KvStore(String name) {
        this.name = name;
    }
}
