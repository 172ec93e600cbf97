package sdkcore

/**
 * The SDK's config: four feature flags, the app key and the mode. Setters edit it; commit() makes
 * the edits the committed values.
 */
class DefaultSdkConfig {
    private var edits = Values()

    /** The values as last committed. */
    var committed = Values()
        private set

    data class Values(
        val flagA: Boolean = false, val flagB: Boolean = false, val flagC: Boolean = false,
        val flagD: Boolean = false, val appKey: String = "", val mode: Int = 0
    )

    fun setFlagA(on: Boolean) { edits = edits.copy(flagA = on) }

    fun setFlagB(on: Boolean) { edits = edits.copy(flagB = on) }

    fun setFlagC(on: Boolean) { edits = edits.copy(flagC = on) }

    fun setFlagD(on: Boolean) { edits = edits.copy(flagD = on) }

    fun setAppKey(appKey: String) { edits = edits.copy(appKey = appKey) }

    fun setMode(mode: Int) { edits = edits.copy(mode = mode) }

    fun commit() {
        committed = edits
    }
}
