// Stand-in for the map SDK's compare helper (com.didi.hawaii.utils.CompareUtils): null-safe equals.
package com.didi.hawaii.utils;

import java.util.Objects;

public final class CompareUtils {
    private CompareUtils() {
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
