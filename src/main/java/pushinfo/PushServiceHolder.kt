package pushinfo

/**
 * The push settings the server last sent (null until then), e.g. the notification texts.
 */
class PushServiceHolder private constructor() {

    class Texts(
        private val connecting: String? = null,
        private val offline: String? = null,
        private val connected: String? = null
    ) {
        fun connectingText() = connecting

        fun offlineText() = offline

        fun connectedText() = connected
    }

    class Payload(val texts: Texts?)

    class PushInfo(val payload: Payload?)

    @Volatile
    var pushInfo: PushInfo? = null

    companion object {
        private val INSTANCE = PushServiceHolder()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
