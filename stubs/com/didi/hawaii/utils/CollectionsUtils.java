// Stand-in for the map SDK's collection helper (com.didi.hawaii.utils.CollectionsUtils).
package com.didi.hawaii.utils;

import java.util.Collection;

public final class CollectionsUtils {
    private CollectionsUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
