/*
 * Empty multifile facade (metadata kind 4) whose d1 lists four part classes; the class itself adds
 * nothing to ArraysKt___ArraysKt.
 */
package kotlin.collections;

@kotlin.Metadata(
        d1 = {"kotlin/collections/thirtythreequgmkbr", "kotlin/collections/thirtythreedcuxffpy", "kotlin/collections/thirtythreenocygq", "kotlin/collections/ArraysKt___ArraysKt"},
        d2 = {},
        k = 4,
        mv = {1, 9, 0},
        xi = 49
)
public final class thirtythreecnbea_2 extends ArraysKt___ArraysKt {
}
