/*
 * Marker interface with no members beyond those of Base.
 */
package map.types

interface Extended : Base
