/*
 * Declares an empty class with no members or state.
 */
package sfc.markers

class SfcMarkerA
