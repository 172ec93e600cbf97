package com.didi.sdk.business.view.toast

import android.content.Context
import android.widget.Toast

/**
 * A toast with the app's own view.
 */
class CustomToast(context: Context) : Toast(context)
