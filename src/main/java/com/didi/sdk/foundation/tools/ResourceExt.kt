package com.didi.sdk.foundation.tools

import androidx.annotation.DimenRes
import com.didi.sdk.tools.utils.ktx.dimensionPixelSize

/**
 * The dimension resource in pixels.
 */
fun dimenToPx(@DimenRes id: Int): Int = id.dimensionPixelSize
