/*
 * Declares LegacyFacade as a subclass of LegacyBase, adding no members.
 */
package app.hybrid.legacy

class LegacyFacade : LegacyBase()
