/*
 * Empty Kotlin multifile facade (metadata kind 4) that adds nothing to thirtythreedowgp_2.
 */
package kotlin;

@Metadata(
        d1 = {"kotlin/thirtythreeuuqungf", "kotlin/thirtythreedowgp"},
        d2 = {},
        k = 4,
        mv = {1, 9, 0},
        xi = 49
)
public final class thirtythreenirwizozz_2 extends thirtythreedowgp_2 {
}
