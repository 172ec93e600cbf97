package app.hybrid.legacy

/**
 * The base of the legacy hybrid facade; it holds nothing.
 */
open class LegacyBase
