package com.didiglobal.watermark.model

/**
 * The watermark request's body (JSON): who asks, from where.
 */
class WatermarkRequest(
    val platformType: Int,
    val versionName: String,
    val cityId: String?,
    val userId: String?,
    val token: String?,
    val businessInfo: String?,
    val extraParams: Map<String, Any>?
)
