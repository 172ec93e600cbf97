/*
 * Selector subtype that adds no members to the inherited select method.
 */
package map.types

interface FlagSelector : Selector
