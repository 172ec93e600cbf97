package com.didi.sdk.foundation.tools

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.AppContextProvider

/**
 * The colour of a colour resource, read through the app context.
 */
@ColorInt
fun resolveColor(@ColorRes id: Int): Int = ContextCompat.getColor(AppContextProvider.getInstance().getAppContext(), id)
