/*
 * Empty Kotlin multifile facade (metadata kind 4) that declares no members of its own.
 */
package kotlin.collections;

/**
 * The d1 entry lists ten part classes and ends with CollectionsKt___CollectionsKt, which is also
 * the direct superclass the facade extends.
 */
@kotlin.Metadata(
        d1 = {"kotlin/collections/thirtythreeqkrmjzb", "kotlin/collections/CollectionsKt__CollectionsKt", "kotlin/collections/thirtythreesrynpgso", "kotlin/collections/seltator", "kotlin/collections/thirtythreeyydvtz", "kotlin/collections/thirtythreelwwyl", "kotlin/collections/thirtythreebkuga", "kotlin/collections/thirtythreensspmor", "kotlin/collections/thirtythreeveszbjee", "kotlin/collections/CollectionsKt___CollectionsKt"},
        d2 = {},
        k = 4,
        mv = {1, 9, 0},
        xi = 49
)
public final class thirtythreeudweik_2 extends CollectionsKt___CollectionsKt {
}
