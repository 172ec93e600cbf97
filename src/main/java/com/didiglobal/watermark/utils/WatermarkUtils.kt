package com.didiglobal.watermark.utils

import watermark.config.WatermarkConfig

object WatermarkUtils {
    /** A config is valid with a URL to fetch the watermark from and the name of its toggle. */
    @JvmStatic
    fun isValid(config: WatermarkConfig?): Boolean =
        config != null && config.apiUrl().isNotBlank() && config.apolloKey().isNotBlank()
}
