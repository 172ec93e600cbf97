package com.didiglobal.watermark.net

import com.didiglobal.watermark.model.WatermarkRequest
import com.didiglobal.watermark.model.WatermarkResponse
import retrofit2.Call
import rj0.thirtythreehyzhxl_2
import rj0.thirtythreeiwwumcca_2
import rj0.thirtythreequgmkbr_2

/**
 * The path is relative, and WatermarkInterceptor may replace the full URL.
 */
interface WatermarkApi {
    @thirtythreequgmkbr_2("Content-Type: application/json")
    @thirtythreehyzhxl_2("/ssp/guard/driver/getWatermarkImage")
    fun fetchWatermark(@thirtythreeiwwumcca_2 request: WatermarkRequest): Call<WatermarkResponse>
}
