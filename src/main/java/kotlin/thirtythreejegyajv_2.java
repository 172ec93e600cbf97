/*
 * Empty multifile facade (metadata kind 4) extending a_2 and adding nothing.
 */
package kotlin;

@Metadata(
        d1 = {"kotlin/thirtythreemoalr", "kotlin/a"},
        d2 = {},
        k = 4,
        mv = {1, 9, 0},
        xi = 49
)
public final class thirtythreejegyajv_2 extends a_2 {
}
