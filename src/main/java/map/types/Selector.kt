/*
 * Base subtype whose select turns a boolean into a non-null Leaf.
 */
package map.types

import org.jetbrains.annotations.NotNull

interface Selector : Base {
    @NotNull
    fun select(booleanExpression: Boolean): Leaf
}
