package com.didiglobal.watermark.model

/**
 * The watermark answer (JSON): errno 0 and the watermark's short code, which the pages show.
 */
class WatermarkResponse(val errno: Int = -1, val data: Data? = null) {
    class Data(val shortCode: String? = null)
}
