// Stand-in for the watermark SDK's host protocol (protocol.WatermarkProtocol): what the host app hands the
// watermark, its config.
package protocol

import watermark.config.WatermarkConfig

interface WatermarkProtocol {
    val config: WatermarkConfig
}
