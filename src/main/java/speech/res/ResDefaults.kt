package speech.res

/**
 * The speech resources' defaults when the remote config gives none.
 */
object ResDefaults {
    /** No resource to download. */
    fun resList() = "[]"
}
