/*
 * Declares one Retrofit endpoint that POSTs a WatermarkRequest as a JSON body and returns an
 * unexecuted Call that yields a WatermarkResponse.
 */
package com.didiglobal.watermark.net

import com.didiglobal.watermark.model.WatermarkRequest
import com.didiglobal.watermark.model.WatermarkResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface WatermarkApi {
    @Headers("Content-Type: application/json")
    @POST("/ssp/guard/driver/getWatermarkImage")
    fun fetchWatermark(@Body request: WatermarkRequest): Call<WatermarkResponse>
}
