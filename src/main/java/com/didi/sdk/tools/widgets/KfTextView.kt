package com.didi.sdk.tools.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * The app's text view.
 */
open class KfTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs)
