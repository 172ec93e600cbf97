/*
 * Empty marker interface that Extended, Leaf and Selector all extend.
 */
package map.types

interface Base
