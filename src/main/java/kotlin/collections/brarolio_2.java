/*
 * Empty Kotlin multifile facade (metadata kind 4) that adds nothing to thirtythreehgebmv_2.
 */
package kotlin.collections;

@kotlin.Metadata(
        d1 = {"kotlin/collections/thirtythreehwsobv", "kotlin/collections/thirtythreehgebmv"},
        d2 = {},
        k = 4,
        mv = {1, 9, 0},
        xi = 49
)
public final class brarolio_2 extends thirtythreehgebmv_2 {
}
