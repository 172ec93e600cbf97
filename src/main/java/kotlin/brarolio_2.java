/*
 * Empty Kotlin multifile facade (metadata kind 4) that declares no members and only exposes what
 * it inherits.
 */
package kotlin;

@Metadata(
        d1 = {"kotlin/thirtythreehwsobv", "kotlin/thirtythreehgebmv", "kotlin/thirtythreeytvezm", "kotlin/thirtythreeiqrlgg", "kotlin/thirtythreeposipmcbu"},
        d2 = {},
        k = 4,
        mv = {1, 9, 0},
        xi = 49
)
public final class brarolio_2 extends thirtythreeposipmcbu_2 {
}
