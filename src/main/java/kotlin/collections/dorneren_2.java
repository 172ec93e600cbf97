package kotlin.collections;

import java.util.Map;

import kotlin.Pair;

/**
 * Map building from pairs, as the standard library's mapOf.
 */
public final class dorneren_2 {
    private dorneren_2() {
    }

    /** A read-only map of the pairs in their order; a later pair with the same key wins. */
    @SafeVarargs
    public static <K, V> Map<K, V> thirtythreejegyajv(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
