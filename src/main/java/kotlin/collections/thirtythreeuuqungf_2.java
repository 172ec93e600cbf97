/*
 * Empty multifile facade (metadata kind 4) with no declared members.
 */
package kotlin.collections;

/**
 * The last d1 entry matches the superclass name without its _2 suffix.
 */
@kotlin.Metadata(
        d1 = {"kotlin/collections/thirtythreedowgp", "kotlin/collections/thirtythreebcuwfv", "kotlin/collections/dorneren", "kotlin/collections/thirtythreenlyaqj", "kotlin/collections/thirtythreecuyejsbjh"},
        d2 = {},
        k = 4,
        mv = {1, 9, 0},
        xi = 49
)
public final class thirtythreeuuqungf_2 extends thirtythreecuyejsbjh_2 {
}
