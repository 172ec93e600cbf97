/*
 * Empty Base subtype; Selector.select returns an instance of it.
 */
package map.types

interface Leaf : Base
