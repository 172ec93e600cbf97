// Stand-in for the watermark SDK's global config (protocol.GlobalConfigProtocol): the host's protocol that the
// controller starts with.
package protocol

class GlobalConfigProtocol(val protocol: WatermarkProtocol) {
    override fun toString(): String =
        "GlobalConfigProtocol(api=${protocol.config.apiUrl()}, toggle=${protocol.config.apolloKey()})"
}
