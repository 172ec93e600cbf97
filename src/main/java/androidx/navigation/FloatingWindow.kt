package androidx.navigation

/**
 * Marker interface for destinations that appear in floating windows.
 */
interface FloatingWindow
