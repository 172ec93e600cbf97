/*
 * Empty Kotlin multifile facade (metadata kind 4) that adds nothing to thirtythreerudcwpsnu_2.
 */
package kotlin;

@Metadata(
        d1 = {"kotlin/thirtythreejvzruti", "kotlin/thirtythreerudcwpsnu"},
        d2 = {},
        k = 4,
        mv = {1, 9, 0},
        xi = 49
)
public final class thirtythreemsygvr_2 extends thirtythreerudcwpsnu_2 {
}
